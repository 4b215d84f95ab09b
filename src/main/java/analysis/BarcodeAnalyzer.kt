package analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/**
 * The scanner's frame analyzer: the camera (a device, see the BarcodeScannerActivity stand-in)
 * feeds it frames and ML Kit's detections go to UiEventHandler kind 3, which hands the first code
 * to [onBarcodeDetected].
 */
class BarcodeAnalyzer(@JvmField val onBarcodeDetected: ((Any?) -> Any?)?) : ImageAnalysis.Analyzer {
    /**
     * A camera frame. The detection body (ML Kit over the frame, UiEventHandler kind 3 on success)
     * is absent from the first commit, and the stand-in camera sends no frames: the frame is only
     * released, as an analyzer must.
     */
    override fun analyze(image: ImageProxy) {
        image.close()
    }

    /*
     * Merged with it under the shrunk name app.di.d_2: navigation's NavArgument.Builder as
     * navArgument's block fills it (b = the argument's type; a0.a_2 kind 5 holds one).
     */
    constructor() : this(null)

    @JvmField
    var b: Any? = null
}
