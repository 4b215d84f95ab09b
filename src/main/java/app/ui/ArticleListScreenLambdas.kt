package app.ui

import androidx.compose.runtime.Composable

/** Absent from the first commit: only its own ScreenBlocks kinds (2/3), which nothing creates, name it. */
object ArticleListScreenLambdas {
    @JvmField val title: @Composable () -> Unit = {}
    @JvmField val navigationIcon: @Composable () -> Unit = {}
}
