package app.setup

import androidx.compose.runtime.Composer

/** Composables the shrunk build merged under this name. */
object DialogEffects {
    /** Absent from the first commit: only its own restart lambda (app.article.screen.DispatchingLambda kind 18) names it. */
    @JvmStatic
    fun Content(changed: Int, composer: Composer) {
    }

    /** The salon's main screen (ActionDispatchFunction case 3, its restart lambda): app.ui.license.SalonMainScreen. */
    @JvmStatic
    fun showDialog(viewModel: app.auth2.DashboardViewModel, store: app.preferences.UserPreferencesStore,
                   onRetry: () -> Unit, database: com.ixdenor.app.data.local.AppDatabase, composer: x1.o_2, changed: Int) =
        composer.compose { app.ui.license.SalonMainScreen(viewModel, store, onRetry, database) }

    /**
     * Absent from the first commit: only its own restart lambda (ArticleActionDispatch kind 12) names it, with an appointment and
     * two actions; no line tells what it shows (the agenda's details dialog takes three actions), so it draws nothing.
     */
    @JvmStatic
    fun AppointmentDialog(appointment: com.ixdenor.app.data.model.Appointment, onDismiss: () -> Unit, onConfirm: () -> Unit,
                          composer: Composer, changed: Int) {
    }
}
