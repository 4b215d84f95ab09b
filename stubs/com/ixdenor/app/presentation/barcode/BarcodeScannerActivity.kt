// Stand-in for the barcode scanner, a device: the app's BarcodeScannerActivity shows the camera
// (CameraX preview, ML Kit analysis) in ScannerContent. Here there is no camera: ScannerContent
// "detects" the code the setting app.scanner.code names (a test sets it; unset, nothing is ever
// detected) and hands it to the app's detection handler, which returns it to the caller.
package com.ixdenor.app.presentation.barcode

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.admin.ScreenContentComposable
import x1.o_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BarcodeScannerActivity : ComponentActivity() {
    /** The camera's analysis executor. */
    @JvmField
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scanner screen as the app composes it (ScreenContentComposable case 1: ScannerContent
        // with UiEventHandler kind 4, which sets the BARCODE result and finishes).
        setContent(content = o_2.content(ScreenContentComposable(this, 1)))
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /** The camera view: reports the configured code once, as a detection. */
    @Composable
    fun ScannerContent(onBarcodeDetected: (Any?) -> Any?) {
        val code = System.getProperty("app.scanner.code")
        LaunchedEffect(code) {
            if (code != null) onBarcodeDetected(code)
        }
    }

    companion object {
        /** A constant the app's code reads (value unused) before it starts or shows the scanner. */
        @JvmField
        val resultCode: Int = 0
    }
}
