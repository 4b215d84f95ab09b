package app.setup

import androidx.compose.runtime.Composer

/** Composables the shrunk build merged under this name. */
object DialogEffects {
    /** Absent from the first commit: only its own restart lambda (app.article.screen.DispatchingLambda kind 18) names it. */
    @JvmStatic
    fun Content(changed: Int, composer: Composer) {
    }

    /** Absent from the first commit: only its own restart lambda (ArticleActionDispatch kind 12) names it; issue 12 fills it. */
    @JvmStatic
    fun AppointmentDialog(appointment: com.ixdenor.app.data.model.Appointment, onDismiss: () -> Unit, onConfirm: () -> Unit,
                          composer: Composer, changed: Int) {
    }
}
