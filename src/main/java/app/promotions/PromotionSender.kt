package app.promotions

import kotlinx.coroutines.CoroutineScope

/**
 * Sends a promotion (title, message) to a salon's clients. Absent from the first commit: only
 * SalonFlowCoroutine case 2, which nothing in it creates, names it, and no line tells how the
 * original sent it; it is declared so that class compiles and refuses to run.
 */
class PromotionSender(
    private val salonId: String,
    private val title: String,
    private val message: String,
) : suspend (CoroutineScope) -> SendResult {
    override suspend fun invoke(scope: CoroutineScope): SendResult =
        throw UnsupportedOperationException("Sending promotions is not in the first commit")
}
