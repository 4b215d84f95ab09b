package app.dispatch

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/** Lambdas merged under one shrunk name; kind 0: ImageAnalysis.setAnalyzer's frame hand-off to the user's analyzer. */
class f0_2(@JvmField val target: Any?, @JvmField val kind: Int) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        (target as ImageAnalysis.Analyzer).analyze(image)
    }
}
