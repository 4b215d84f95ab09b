package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the setup screens. */
object ErrorScreen {
    /** The setup intro card's "¿Qué es esto?" icon: material's Filled.Info. */
    fun introIcon(): ImageVector = Icons.Filled.Info
}
