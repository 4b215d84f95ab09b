package app.article.form

import androidx.compose.runtime.Composable

/** Absent from the first commit: only its own ScreenBlocks kinds (12), which nothing creates, name it. */
object ArticleFormStyles {
    @JvmField val imageLabel: @Composable () -> Unit = {}
}
