package listitems

import androidx.compose.runtime.Composer

/** Composables the shrunk build merged under this name. */
object ListItemComposables {
    /** Absent from the first commit: only its restart lambda (app.booking.TextLambda kind 2) names it; no line says what it draws. */
    @JvmStatic
    fun ListItemActionPlaceholder(text: String, first: Int, second: Int, onClick: () -> Unit, composer: Composer, changed: Int) {
    }
}
