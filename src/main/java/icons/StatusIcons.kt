package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Status icons. */
object StatusIcons {
    /** Icons.Filled.CheckCircle (drawn in the success green). */
    @JvmStatic
    fun successIcon(): ImageVector = Icons.Filled.CheckCircle
}
