package graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.ui.graphics.vector.ImageVector

/** The empty notification history's icon ("No hay notificaciones enviadas"): Icons.Filled.NotificationsNone (GUESS from its text). */
fun emptyHistoryIcon(): ImageVector = Icons.Filled.NotificationsNone
