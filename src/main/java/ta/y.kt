package ta

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.ui.graphics.vector.ImageVector
import x1.o_2

/** Several library files merged under one shrunk name. */
object y {
    /** The paywall's "Contactar Soporte" icon: GUESS Icons.Filled.SupportAgent. */
    @JvmStatic
    fun p(): ImageVector = Icons.Filled.SupportAgent
    /** Absent from the first commit: the navigation graph's "professionals" screen (NavRouteContent id 1) names it; its body is not in the first commit. */
    @JvmStatic
    fun e(changed: Int, composer: o_2) {
    }
}
