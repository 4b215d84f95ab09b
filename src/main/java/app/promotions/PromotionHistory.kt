package app.promotions

import android.util.Log
import app.coroutines3.FirebaseManager
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await

suspend fun loadHistory(
	salonId: String,
	onResult: (List<NotificationHistoryItem>) -> Unit
) {
	try {
		val db = FirebaseManager.getSalonFirestoreOrFallback2()
		// Reads <salonId>/data/promotional_notifications, newest first, at most 10 entries.
		val historySnapshot = db.collection(salonId)
			.document("data")
			.collection("promotional_notifications")
			.orderBy("sentAt", Query.Direction.DESCENDING)
			.limit(10)
			.get()
			.await()

		// A document that throws is dropped. Missing fields become "" or 0, and a missing sentAt
		// becomes null.
		val history = historySnapshot.documents.mapNotNull { doc ->
			try {
				NotificationHistoryItem(
					id = doc.id,
					title = doc.getString("title") ?: "",
					message = doc.getString("message") ?: "",
					sentAt = doc.getTimestamp("sentAt")?.toDate(),
					recipientCount = doc.getLong("recipientCount")?.toInt() ?: 0,
					successCount = doc.getLong("successCount")?.toInt() ?: 0
				)
			} catch (e: Exception) {
				null
			}
		}

		onResult(history)
	} catch (e: Exception) {
		// A failure looks the same as having no history, since both deliver an empty list.
		Log.e("PromotionalNotif", "Error loading history: ${e.message}")
		onResult(emptyList())
	}
}
