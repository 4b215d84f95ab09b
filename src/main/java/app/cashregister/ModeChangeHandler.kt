/*
 * Starts a quick sale from a mode, a quantity, an optional scanned EAN and an optional unit price.
 * salonId is read once from the current state. Without it, only an error is recorded. Otherwise a
 * QuickSaleTask carrying that salonId is handed to e0_2.v.
 */
package app.cashregister

import androidx.lifecycle.u0_2

import kotlinx.coroutines.flow.update

import pb.e0_2

// Starts a quick sale for the current salon, or stores an error when no salon is set
class ModeChangeHandler(
    val viewModel: CashRegisterViewModel
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(mode: Any?, quantity: Any?, lastScannedEan: Any?, unitPrice: Any?): Any? {
        val newMode = mode as QuickSaleMode
        // mode must be a QuickSaleMode and quantity a non-null Int, or the casts throw. The EAN
        // and price may be null.
        val quantityValue = quantity as Int
        val eanValue = lastScannedEan as String?
        val priceValue = unitPrice as Double?
        val uiState = viewModel.uiState
        val salonId = uiState.value.salonId
        if (salonId == null) {
            uiState.update { old ->
                old.copy(isProcessingSale = false, quickSaleErrorMessage = "Error crítico: Salón no identificado.")
            }
        } else {
            // The state is marked as processing, with the old error cleared, before the task is
            // handed off.
            uiState.update { old -> old.copy(isProcessingSale = true, quickSaleErrorMessage = null) }
            e0_2.v(u0_2.i(viewModel), null, null, QuickSaleTask(newMode, viewModel, quantityValue, eanValue, priceValue, salonId, null), 3)
        }
        return Unit
    }
}
