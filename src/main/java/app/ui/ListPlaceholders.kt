package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.article.screen.ArticleComposables
import app.ui.clients.ClientScreenComposables
import x1.o_2

/** The articles list's loading rows (ActionLambda kind 6): ArticleComposables' item placeholder. */
object LoadingListSingletons {
    @JvmField
    val placeholderItem: @Composable LazyItemScope.(Int) -> Unit = o_2.content(ArticleComposables.deleteIcon)
}

/** The clients list's loading rows (ActionLambda kind 16): ClientScreenComposables' item placeholder. */
object ClientsListSingletons {
    @JvmField
    val placeholderItem: @Composable LazyItemScope.(Int) -> Unit = o_2.content(ClientScreenComposables.sectionContent)
}
