package hb

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.History
import androidx.compose.ui.graphics.vector.ImageVector

/** Several library files merged under one shrunk name. */
object a_2 {
    /** The paywall's support e-mail icon: GUESS Icons.Filled.Email. */
    @JvmStatic
    fun Q(): ImageVector = Icons.Filled.Email

    /** The register's history tab icon (CashRegisterTabs' last kind): GUESS Icons.Filled.History. */
    @JvmStatic
    fun R(): ImageVector = Icons.Filled.History
}
