package app.promotions

/**
 * Resultado de envío de notificaciones
 */
data class SendResult(
	val success: Boolean,
	val total: Int = 0,
	val delivered: Int = 0,
	val failed: Int = 0,
	val errorMessage: String? = null
)
