package r1

import androidx.compose.ui.graphics.vector.ImageVector

/** The scan-barcode row's icon (SaleDialogButtons' last kind): the scanner icon ScanIcons gives. */
object b_2 {
    @JvmStatic
    fun f(): ImageVector = app.setup.ScanIcons.getScanIcon()
}
