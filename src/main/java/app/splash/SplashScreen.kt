package app.splash

import androidx.compose.runtime.Composable

/** Absent from the first commit: only LazyItemContent's else branch (which nothing builds) names it; declared empty. */
@Composable
fun SplashScreen(onFinished: () -> Unit) {
}
