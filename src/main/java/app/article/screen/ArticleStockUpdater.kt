package app.article.screen

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Kind 0 closes the add-stock dialog, any other kind the remove-stock dialog. input must be a
 * String id and amount an Int.
 */
class ArticleStockUpdater(
    val viewModel: ArticleViewModel,
    val kind: Int
) : Function2<Any, Any, Any> {
    override fun invoke(input: Any, amount: Any): Any {
        val articleId = input as String
        val quantity = amount as Int
        val model = viewModel
        val stateFlow = model.uiStateFlow
        var value: Any? = null
        when (kind) {
            0 -> {
                while (!stateFlow.compareAndSet(stateFlow.value.also { value = it }, (value as ArticleUiState).copy(isLoading = true, errorMessage = null, showAddStockDialog = false))) {
                }
                model.viewModelScope.launch(block = StockUpdateJob(model, quantity, articleId, null))
            }

            else -> {
                while (!stateFlow.compareAndSet(stateFlow.value.also { value = it }, (value as ArticleUiState).copy(isLoading = true, errorMessage = null, showRemoveStockDialog = false))) {
                }
                // Id comes before quantity here, which selects a different StockUpdateJob
                // constructor than the add branch.
                model.viewModelScope.launch(block = StockUpdateJob(model, articleId, quantity, null))
            }
        }
        return Unit
    }
}
