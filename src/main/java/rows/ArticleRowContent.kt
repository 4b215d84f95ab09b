package rows

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.article.screen.ArticleViewModel
import app.functions.Function4Like
import app.ui.ScreenLambda
import com.ixdenor.app.data.model.Article
import x1.o_2
import x1.s0_2

/** The articles list's row (ArticleListContent kind 0): the article's card, ScreenLambda kind 4 (in an AnimatedVisibility scope, as it takes). */
class ArticleRowContent(
    private val articles: List<Article>,
    private val viewModel: ArticleViewModel,
    private val savingState: s0_2<Any?>,
) : Function4Like {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        AnimatedVisibility(visible = true, content = o_2.content(ScreenLambda(articles[index], viewModel, savingState as Any?, 4)))
    }
}
