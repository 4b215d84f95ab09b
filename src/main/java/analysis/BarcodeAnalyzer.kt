package analysis

/**
 * The scanner's frame analyzer: the camera (a device, see the BarcodeScannerActivity stand-in)
 * feeds it frames and ML Kit's detections go to UiEventHandler kind 3, which hands the first code
 * to [onBarcodeDetected].
 */
class BarcodeAnalyzer(@JvmField val onBarcodeDetected: (String) -> Unit)
