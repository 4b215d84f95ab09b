/*
 * Handles two quick sale inputs on the view model's state, chosen by kind: a mode switch or a
 * scanned barcode. Both paths change the state only through update, which swaps in a modified copy
 * of the whole state.
 */
package app.cashregister

import androidx.lifecycle.u0_2

import kotlinx.coroutines.flow.update

import pb.e0_2

/**
 * [kind]=0: switches the quick sale mode.
 * Other kinds: looks up a scanned barcode for the current salon.
 */
class SalonModeHandler(val viewModel: CashRegisterViewModel, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Service mode drops the scanned article and its error
                val newMode = p1 as QuickSaleMode
                // Switching to SERVICE clears the scanned article and its scan error, while other
                // modes keep both. The general quick sale error is cleared on every switch.
                viewModel.uiState.update { old ->
                    old.copy(
                        quickSaleMode = newMode,
                        quickSaleScannedArticle = if (newMode == QuickSaleMode.SERVICE) null else old.quickSaleScannedArticle,
                        quickSaleArticleScanError = if (newMode == QuickSaleMode.SERVICE) null else old.quickSaleArticleScanError,
                        quickSaleErrorMessage = null
                    )
                }
            }
            else -> {
                val barcode = p1 as String
                val salonId = viewModel.uiState.value.salonId
                // Without a salon, only the scan error is set. The previous article and the
                // loading flag stay as they were.
                if (salonId == null) {
                    viewModel.uiState.update { old ->
                        old.copy(quickSaleArticleScanError = "Error: Salón no identificado.")
                    }
                } else {
                    // The old article and error are cleared and the loading flag set before the
                    // lookup is handed to e0_2.v. This way the old article is already gone when
                    // that call is made.
                    viewModel.uiState.update { old ->
                        old.copy(
                            quickSaleScannedArticle = null,
                            quickSaleArticleScanError = null,
                            isLoadingArticleForQuickSale = true
                        )
                    }
                    e0_2.v(u0_2.i(viewModel), null, null, a1.r_2(viewModel, barcode, salonId, null, 14), 3)
                }
            }
        }
        return Unit
    }
}
