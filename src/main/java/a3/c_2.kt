package a3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Several library files merged under one shrunk name. */
object c_2 {
    /** The paywall's benefit-row icon: GUESS Icons.Filled.CheckCircle. */
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.CheckCircle

    /** The register's quick-sale icon (Filled.AddShoppingCart), built once by CashRegisterTabs kind 0. */
    @JvmField var b: ImageVector? = null
}
