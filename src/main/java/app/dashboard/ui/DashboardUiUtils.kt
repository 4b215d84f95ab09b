package app.dashboard.ui

import androidx.compose.runtime.Composer

/** Dashboard composables the shrunk build merged into one class. */
object DashboardUiUtils {
    /** Absent from the first commit: only its own restart lambda (ComposableWrapper mode 1) names it. */
    @JvmStatic
    fun RegistrationForm(changed: Int, content: Function2<*, *, *>, composer: Composer, flag: Boolean) {
    }
}
