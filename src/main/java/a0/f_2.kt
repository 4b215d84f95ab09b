package a0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons getters merged under one shrunk name. */
object f_2 {
    /** The blocked-account icon (GUESS: Icons.Filled.Block; the call site names no icon). */
    @JvmStatic
    fun A(): ImageVector = Icons.Filled.Block
}
