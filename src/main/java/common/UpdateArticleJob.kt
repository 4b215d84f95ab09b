package common

import app.article.screen.ArticleViewModel
import com.ixdenor.app.data.model.Article
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The articles form's update job (ArticleListContent kind 1 launches it, as kind 3, for an article
 * that already has an id): writes the edited article through the repository, then clears the
 * action's loading flag, keeping the repository's message as the error when the write fails.
 */
class UpdateArticleJob(
    private val viewModel: ArticleViewModel,
    private val article: Article,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.getRepository().updateArticle(viewModel.getArticleId(), article)
        viewModel.getStateFlow().update {
            it.copy(isLoadingAfterAction = false, error = result.exceptionOrNull()?.localizedMessage ?: it.error)
        }
    }
}
