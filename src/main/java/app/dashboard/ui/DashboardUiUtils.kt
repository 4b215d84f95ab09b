package app.dashboard.ui

import androidx.compose.runtime.Composer

/** Dashboard composables the shrunk build merged into one class. */
object DashboardUiUtils {
    /** The settings' Filled.Campaign icon, built once by app.settings.ScreenContentLambda. */
    @JvmField var cachedIconC: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** Absent from the first commit: only its own restart lambda (ComposableWrapper mode 1) names it. */
    @JvmStatic
    fun RegistrationForm(changed: Int, content: Function2<*, *, *>, composer: Composer, flag: Boolean) {
    }

    /** Absent from the first commit: only its own restart lambda (app.article.screen.DispatchingLambda kind 7) names it. */
    @JvmStatic
    fun StatusPlaceholder(changed: Int, composer: Composer) {
    }
}
