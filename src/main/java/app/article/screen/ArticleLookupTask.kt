/*
 * Runs one of two barcode actions for an ArticleViewModel and writes the outcome into its state
 * flow. Mode 0 deletes the article with that barcode, and any other mode looks it up to open the
 * add-stock dialog. Every branch clears isLoadingAfterAction.
 */
package app.article.screen

import kotlinx.coroutines.flow.update

class ArticleLookupTask(
    private val viewModel: ArticleViewModel,
    private val mode: Int,
    private val barcode: String,
) {
    suspend fun run() {
        val state = viewModel.getStateFlow()
        if (mode == 0) {
            val result = viewModel.getRepository().deleteArticle(barcode)
            // On failure the exception's localized message becomes the error, while success leaves
            // any earlier error untouched.
            if (result.isFailure) {
                state.update {
                    it.copy(isLoadingAfterAction = false, error = result.exceptionOrNull()?.localizedMessage)
                }
            } else {
                state.update { it.copy(isLoadingAfterAction = false) }
            }
        } else {
            // The lookup also passes the view model's getArticleId(), and a null result counts as
            // not found.
            val article = viewModel.getRepository().getArticleByBarcode(barcode, viewModel.getArticleId())
            if (article != null) {
                state.update {
                    it.copy(
                        isLoadingAfterAction = false,
                        showAddStockDialog = true,
                        articleForStockUpdate = article,
                    )
                }
            } else {
                state.update {
                    it.copy(
                        isLoadingAfterAction = false,
                        error = "Artículo con código '$barcode' no encontrado.",
                        articleForStockUpdate = null,
                    )
                }
            }
        }
    }
}
