package app.dispatch

import androidx.compose.runtime.Composer

/** Absent from the first commit: only its own restart lambda (app.article.screen.DispatchingLambda kind 5) names it. */
fun ClientsScreen(changed: Int, composer: Composer) {
}
