package app.cashregister

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ModeChangeHandler's sale: processSale with the dialog's values for the salon read before launch. */
class QuickSaleTask(
    private val mode: QuickSaleMode,
    private val viewModel: CashRegisterViewModel,
    private val quantity: Int,
    private val description: String?,
    private val price: Double?,
    private val salonId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processSale(viewModel, mode, description, price, salonId, quantity)
    }
}
