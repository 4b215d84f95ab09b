package app.article.screen

import androidx.lifecycle.viewModelScope

import com.ixdenor.app.data.model.Article

import kotlinx.coroutines.launch

/**
 * Kind 0 sets isLoadingAfterAction, clears error and deletes the article by its id (ArticleLookupTask mode 0).
 * Every other kind only calls selectArticle, so kind 1 and any higher kind behave the same.
 */
class ArticleActionHandler(
    val viewModel: ArticleViewModel,
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        when (kind) {
            0 -> {
                val article = input as Article
                val id = article.id
                val model = viewModel
                val stateFlow = model.uiStateFlow
                var value: Any? = null
                while (!stateFlow.compareAndSet(stateFlow.value.also { value = it }, (value as ArticleUiState).copy(isLoadingAfterAction = true, error = null))) {
                }
                model.viewModelScope.launch { ArticleLookupTask(model, 0, id).run() }
                return Unit
            }

            1 -> {
                val article = input as Article
                viewModel.selectArticle(article)
                return Unit
            }

            else -> {
                val article = input as Article
                viewModel.selectArticle(article)
                return Unit
            }
        }
    }
}
