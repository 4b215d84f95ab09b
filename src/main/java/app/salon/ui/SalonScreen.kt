package app.salon.ui

import androidx.compose.runtime.Composer

/** Absent from the first commit: only its own restart lambda (app.article.screen.DispatchingLambda kinds 0 and 1) names it. */
fun SalonScreen(changed: Int, composer: Composer) {
}
