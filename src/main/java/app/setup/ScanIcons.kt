package app.setup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.ui.graphics.vector.ImageVector

/** The barcode scan buttons' icon. */
object ScanIcons {
    /** Icons.Filled.QrCodeScanner. */
    @JvmStatic
    fun getScanIcon(): ImageVector = Icons.Filled.QrCodeScanner
}
