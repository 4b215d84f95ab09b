package a1

import app.cashregister.CashRegisterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * A shrunk coroutine class of the app; only kind 14 is named in the first commit: SalonModeHandler's
 * quick-sale lookup of a scanned barcode in the salon's articles.
 */
class r_2(
    private val viewModel: CashRegisterViewModel,
    private val barcode: String,
    private val salonId: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val article = viewModel.articlesRepository.getArticleByBarcode(barcode, salonId)
        viewModel.uiState.update {
            if (article != null) {
                it.copy(quickSaleScannedArticle = article, isLoadingArticleForQuickSale = false)
            } else {
                it.copy(
                    quickSaleArticleScanError = "Artículo con código '$barcode' no encontrado.",
                    isLoadingArticleForQuickSale = false,
                )
            }
        }
    }
}
