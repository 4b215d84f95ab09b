/*
 * Applies a stock change through the ArticleViewModel's repository and records the result in its
 * state flow. Mode 0 adds quantity to an article found in the loaded list. Any other mode sets the
 * stock of the article held for manual adjustment. On repository failure the matching dialog
 * reopens with the same article and the error; on success the held article is cleared.
 */
package app.article.screen

import kotlinx.coroutines.flow.update

class StockAdjustTask(
    private val viewModel: ArticleViewModel,
    private val mode: Int,
    private val articleId: String,
    private val quantity: Int,
) {
    suspend fun run() {
        val state = viewModel.getStateFlow()
        if (mode == 0) {
            // The article is looked up only in the articles already loaded into state, not in the
            // repository.
            val article = state.value.articles.find { it.id == articleId }
            if (article == null) {
                state.update {
                    it.copy(
                        isLoadingAfterAction = false,
                        error = "Artículo ID '$articleId' no encontrado para añadir stock.",
                        articleForStockUpdate = null,
                    )
                }
                return
            }
            // The quantity is added, so stock 8 with quantity 3 saves 11, and a negative quantity
            // lowers the stock.
            val updated = article.copy(currentStock = article.currentStock + quantity)
            val result = viewModel.getRepository().updateArticle(viewModel.getArticleId(), updated)
            if (result.isFailure) {
                state.update {
                    it.copy(
                        isLoadingAfterAction = false,
                        error = result.exceptionOrNull()?.localizedMessage,
                        showAddStockDialog = true,
                        articleForStockUpdate = article,
                    )
                }
            } else {
                state.update { it.copy(isLoadingAfterAction = false, articleForStockUpdate = null) }
            }
            return
        }
        val current = state.value.articleForManualAdjust
        // Nothing is saved unless the held article matches articleId, and a mismatch drops the
        // held article.
        if (current == null || current.id != articleId) {
            state.update {
                it.copy(
                    isLoadingAfterAction = false,
                    error = "Artículo ID '$articleId' no coincide o no encontrado para ajuste manual.",
                    articleForManualAdjust = null,
                )
            }
            return
        }
        // Here the quantity replaces the stock, so stock 8 with quantity 3 saves 3.
        val updated2 = current.copy(currentStock = quantity)
        val result2 = viewModel.getRepository().updateArticle(viewModel.getArticleId(), updated2)
        if (result2.isFailure) {
            state.update {
                it.copy(
                    isLoadingAfterAction = false,
                    error = result2.exceptionOrNull()?.localizedMessage,
                    showManualAdjustDialog = true,
                    articleForManualAdjust = current,
                )
            }
        } else {
            state.update { it.copy(isLoadingAfterAction = false, articleForManualAdjust = null) }
        }
    }
}
