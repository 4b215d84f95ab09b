/*
 * Starts a stock change for an article id and a quantity. One compare-and-set loop sets
 * isLoadingAfterAction, clears error and hides a dialog; then StockAdjustTask is launched in
 * viewModelScope. Kind 0 hides the add-stock dialog and uses mode 0. Any other kind hides the
 * manual-adjust dialog and uses mode 1.
 */
package app.article.screen

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class ArticleStockUpdater(
    val viewModel: ArticleViewModel,
    val kind: Int
) : Function2<Any, Any, Any> {
    override fun invoke(input: Any, amount: Any): Any {
        val articleId = input as String
        // If input is not a String or amount not an Int, the cast throws before any state changes.
        val quantity = amount as Int
        val model = viewModel
        val stateFlow = model.uiStateFlow
        var value: Any? = null
        when (kind) {
            0 -> {
                while (!stateFlow.compareAndSet(stateFlow.value.also { value = it }, (value as ArticleUiState).copy(isLoadingAfterAction = true, error = null, showAddStockDialog = false))) {
                }
                model.viewModelScope.launch { StockAdjustTask(model, 0, articleId, quantity).run() }
            }

            else -> {
                while (!stateFlow.compareAndSet(stateFlow.value.also { value = it }, (value as ArticleUiState).copy(isLoadingAfterAction = true, error = null, showManualAdjustDialog = false))) {
                }
                // Mode 1 sets the stock to quantity; mode 0 above adds quantity to it.
                model.viewModelScope.launch { StockAdjustTask(model, 1, articleId, quantity).run() }
            }
        }
        return Unit
    }
}
