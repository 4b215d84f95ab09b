package errors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getters (and composables) the shrunk build merged under this name. */
object ErrorScreen {
    /** Icons.AutoMirrored.Filled.ArrowBack (the "Volver" button). */
    @JvmStatic
    fun getBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Icons.Filled.AttachMoney (the admin panel's price entries). */
    @JvmStatic
    fun getPriceIcon(): ImageVector = Icons.Filled.AttachMoney

    /** The record-charge dialog's amount icon, tinted like the admin panel's price icon: GUESS the same AttachMoney. */
    @JvmStatic
    fun icon(): ImageVector = getPriceIcon()

    /** The settings' "Configurar precios de la app" entry icon (app.settings.ScreenContentLambda's default case): GUESS the same AttachMoney. */
    @JvmStatic
    fun getDefaultIcon(): ImageVector = getPriceIcon()

    /** Absent from the first commit: only its restart lambda (app.booking.TextLambda kind 1) names it; no line says what it draws. */
    @JvmStatic
    fun Content(count: Int, onRetry: () -> Unit, onAction: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
