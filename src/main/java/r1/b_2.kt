package r1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons getters under a shrunk name. */
object b_2 {
    /** The professionals' person icon (setup card and empty list, ProfessionalsScreenContent). */
    @JvmStatic
    fun e(): ImageVector = Icons.Filled.Person

    /** The scan-barcode row's icon (SaleDialogButtons' last kind): the scanner icon ScanIcons gives. */
    @JvmStatic
    fun f(): ImageVector = app.setup.ScanIcons.getScanIcon()
}
