package r8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/** Several library files merged under one shrunk name. */
object d_2 {
    /** The AutoMirrored.Filled.OpenInNew icon, built once (material-icons' cache field). */
    @JvmField var a_3: ImageVector? = null

    /** The paywall's "MercadoPago está verificando tu pago" icon: GUESS Icons.Filled.HourglassEmpty. */
    @JvmStatic
    fun Y(): ImageVector = Icons.Filled.HourglassEmpty

    /** The paywall's "Recibirás una notificación" icon: GUESS Icons.Filled.Notifications. */
    @JvmStatic
    fun b0(): ImageVector = Icons.Filled.Notifications
}
