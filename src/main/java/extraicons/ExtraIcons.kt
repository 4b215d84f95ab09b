package extraicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.ui.graphics.vector.ImageVector

/** Extra icons. */
object ExtraIcons {
    /** Icons.Filled.Error (drawn in the error colour). */
    @JvmStatic
    fun alertIcon(): ImageVector = Icons.Filled.Error
}
