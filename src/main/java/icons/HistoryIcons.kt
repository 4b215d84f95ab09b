package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.ui.graphics.vector.ImageVector

/** The promotions screen's "Historial de Notificaciones" header icon: Icons.Filled.History (GUESS from its text). */
fun notificationHistoryIcon(): ImageVector = Icons.Filled.History
