package v7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the promotions screen reads under this name. */
object ErrorScreen {
    /** The push-notification info card's icon: GUESS Icons.Filled.Notifications (from its text). */
    @JvmStatic
    fun notificationIcon(): ImageVector = Icons.Filled.Notifications
}
