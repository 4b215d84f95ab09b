package v7

import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons under a shrunk name (a merged class: add members as callers need them). */
object c0_2 {
    /** Icons.AutoMirrored.Filled.ArrowBack (the promotions screen's "Volver"): = errors.ErrorScreen.getBackIcon. */
    @JvmStatic
    fun t(): ImageVector = errors.ErrorScreen.getBackIcon()

    /** Icons.Filled.Info (the settings' info section). */
    @JvmStatic
    fun w(): ImageVector = androidx.compose.material.icons.Icons.Filled.Info
}
