package app.salon.ui

import androidx.compose.runtime.Composer

/** Absent from the first commit: only its own restart lambda (app.article.screen.DispatchingLambda kind 6) names it. */
fun ArticlesScreen(changed: Int, composer: Composer) {
}
