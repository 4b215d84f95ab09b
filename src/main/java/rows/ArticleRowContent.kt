package rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.article.screen.ArticleViewModel
import app.functions.Function4Like
import app.ui.ScreenLambda
import com.ixdenor.app.data.model.Article
import x1.o_2
import x1.s0_2

/** The articles list's row (ArticleListContent kind 0): the article's card, ScreenLambda kind 4. */
class ArticleRowContent(
    private val articles: List<Article>,
    private val viewModel: ArticleViewModel,
    private val savingState: s0_2<Any?>,
) : Function4Like {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val card: @Composable LazyItemScope.() -> Unit = o_2.content(ScreenLambda(viewModel, articles[index], savingState as Any?, 4))
        scope.card()
    }
}
