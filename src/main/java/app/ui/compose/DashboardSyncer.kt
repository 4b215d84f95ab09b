/*
 * Supplies the check mark from Compose's filled Material icon set as a vector, through one object
 * method.
 */
package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The purchase badge's icon (PurchaseBadgeContent): Icons.Filled.Check. */
object DashboardSyncer {
    fun getCheckIcon(): ImageVector = Icons.Filled.Check
}
