/*
 * Acts either as the builder for the article list or as the handler that saves an article from the
 * form, chosen by kind. Kind 0 reads the articles from listState and passes their count together
 * with key, content-type and row builders to scope.m0. Any other kind chooses between updating an
 * existing article and creating a new one. It marks the UI state as loading, launches the matching
 * job in viewModelScope, and then always clears savingState and the article selected for editing.
 */
package app.article.screen

import androidx.lifecycle.viewModelScope

import com.ixdenor.app.data.model.Article

import common.IndexedKeyLambda
import e1.m0
import common.UpdateArticleJob

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import listing.ItemContentType

import rows.ArticleRowContent

import x1.s0_2

class ArticleListContent private constructor(
    val kind: Int,
    val viewModel: ArticleViewModel,
    val listState: s0_2<Any?>,
    val savingState: s0_2<Any?>
) : Function1<Any, Any> {

    constructor(
        viewModel: ArticleViewModel,
        listState: s0_2<Any?>,
        savingState: s0_2<Any?>
    ) : this(1, viewModel, listState, savingState)

    constructor(
        listState: s0_2<Any?>,
        viewModel: ArticleViewModel,
        savingState: s0_2<Any?>
    ) : this(0, viewModel, listState, savingState)

    override fun invoke(input: Any): Any {
        when (kind) {
            0 -> {
                val scope = input as e1.i_2
                // The size and all three builders capture this same list object, so they agree on
                // its length and order.
                val articles = (listState.value as ArticleUiState).articles
                val keySelector = ArticleKeySelector(2)
                val size = articles.size
                val keyFactory = IndexedKeyLambda(10, keySelector, articles)
                val contentType = ItemContentType(2, articles)
                val rowContent = ArticleRowContent(articles, viewModel, savingState)
                scope.m0(size, keyFactory, contentType, f2.b_2(-1091073711, rowContent, true))
            }

            else -> {
                val model = viewModel
                val stateFlow = model.uiStateFlow
                val article = input as Article
                val screenState = listState
                run {
                    val selected = (screenState.value as ArticleUiState).selectedArticleForEdit
                    // The update path needs a selected article whose id is not blank. No
                    // selection, or a selected id of "" or " ", falls through to the create path.
                    if (selected != null) {
                        val editing = (screenState.value as ArticleUiState).selectedArticleForEdit!!
                        // An existing article with an id is updated, otherwise a new one is created
                        if (!editing.id.isBlank()) {
                            var value: Any? = null
                            // Retries until isLoadingAfterAction is set and error cleared on the
                            // latest state without overwriting a concurrent change, before the job
                            // is launched.
                            while (!stateFlow.compareAndSet(stateFlow.value.also { value = it }, (value as ArticleUiState).copy(isLoadingAfterAction = true, error = null))) {
                            }
                            // The job receives the article passed in, not the selected one, which
                            // only chooses the path. return@run skips creation but not the cleanup
                            // after run.
                            model.viewModelScope.launch(block = UpdateArticleJob(model, article, null, 3))
                            return@run
                        }
                    }
                    // The create path copies fields one by one into SaveArticleAction, so the
                    // passed article's id is not forwarded.
                    val name = article.name
                    val description = article.description
                    val barcode = article.barcode
                    val currentStock = article.currentStock
                    val minimumStock = article.minimumStock
                    val costPrice = article.costPrice
                    val salePrice = article.salePrice
                    val category = article.category
                    val supplier = article.supplier
                    val active = article.isActive
                    var value: Any? = null
                    while (!stateFlow.compareAndSet(stateFlow.value.also { value = it }, (value as ArticleUiState).copy(isLoadingAfterAction = true, error = null))) {
                    }
                    model.viewModelScope.launch(block = SaveArticleAction(name, description, barcode, currentStock, minimumStock, costPrice, salePrice, category, supplier, active, model, null) as suspend CoroutineScope.() -> Unit)
                }
                // This runs right after launch returns, on both paths, so the form is closed
                // before the job finishes or fails.
                savingState.value = false
                model.setSelectedArticleForEdit(null)
            }
        }
        return Unit
    }
}
