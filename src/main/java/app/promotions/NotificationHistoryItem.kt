package app.promotions

import java.util.Date

// Modelos de datos
data class NotificationHistoryItem(
	val id: String,
	val title: String,
	val message: String,
	val sentAt: Date?,
	val recipientCount: Int,
	val successCount: Int
)
