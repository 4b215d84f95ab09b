/*
 * No-argument callback that opens the barcode scanner activity through an activity result
 * launcher, so the scan result arrives at that launcher's registered callback. Both index branches
 * follow the same path.
 */
package app.article.screen

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ixdenor.app.presentation.barcode.BarcodeScannerActivity

class ScannerLauncher(
    val context: Context,
    val launcher: ActivityResultLauncher<in Intent>,
    val index: Int
) : () -> Unit {
    override operator fun invoke() {
        when (index) {
            0 -> {
                val code = BarcodeScannerActivity.resultCode
                launcher.launch(Intent(context, BarcodeScannerActivity::class.java))
            }
            else -> {
                val code = BarcodeScannerActivity.resultCode
                launcher.launch(Intent(context, BarcodeScannerActivity::class.java))
            }
        }
    }
}
