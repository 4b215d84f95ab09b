package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Devices
import androidx.compose.ui.graphics.vector.ImageVector

/** Compose helpers the shrunk build merged under this name. */
object Composables {
    /** The device-limit button's icon: Icons.Filled.Devices (GUESS; the button reads "Límite"). */
    @JvmStatic
    fun buttonIcon(): ImageVector = Icons.Filled.Devices

    /** n.sp as a raw TextUnit (see e0.h_2.v). */
    @JvmStatic
    fun fontSize(n: Int): Long = e0.h_2.v(n)
}
