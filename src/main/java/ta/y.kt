package ta

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.ui.graphics.vector.ImageVector

/** Several library files merged under one shrunk name. */
object y {
    /** The paywall's "Contactar Soporte" icon: GUESS Icons.Filled.SupportAgent. */
    @JvmStatic
    fun p(): ImageVector = Icons.Filled.SupportAgent
}
