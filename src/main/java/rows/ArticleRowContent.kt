package rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.article.screen.ArticleViewModel
import app.functions.Function4Like
import com.ixdenor.app.data.model.Article
import x1.s0_2

/** The articles list's row. Absent from the first commit: only an unreachable kind (ArticleListContent kind 0, drawn by ScreenLambda kind 5 of the absent ArticlesScreen) names it. */
class ArticleRowContent(
    private val articles: List<Article>,
    private val viewModel: ArticleViewModel,
    private val savingState: s0_2<Any?>,
) : Function4Like {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
    }
}
