package app.dispatch

import androidx.compose.runtime.Composer

/** Composables the shrunk build merged under this name. */
object MainScreen {
    /** Absent from the first commit: only its own restart lambda (app.article.screen.DispatchingLambda kind 17) names it. */
    @JvmStatic
    fun Content(changed: Int, composer: Composer) {
    }
}
