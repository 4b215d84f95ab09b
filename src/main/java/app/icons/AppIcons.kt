package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/** The settings screen's reminder icons. */
object AppIcons {
    /** The reminder anticipation row's and hours dialog's icon: Icons.Filled.Schedule (GUESS from "Tiempo de anticipación"). */
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.Schedule

    /** The push-reminder info card's icon: Icons.Filled.Notifications (GUESS from its text). */
    @JvmStatic
    fun reminderIcon(): ImageVector = Icons.Filled.Notifications
}
