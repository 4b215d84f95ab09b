package app.ui

import androidx.compose.runtime.Composable

/** Absent from the first commit: only its own ScreenBlocks kinds (0/1), which nothing creates, name it. */
object BackTopBarLambdas {
    @JvmField val title: @Composable () -> Unit = {}
    @JvmField val navigationIcon: @Composable () -> Unit = {}
}
