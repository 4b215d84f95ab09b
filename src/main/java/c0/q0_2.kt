/*
 * Subclasses CameraX's ImageAnalysisConfig over an OptionsBundle and exposes its
 * backpressure-strategy option key as static field b.
 */
package c0

import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.OptionsBundle

/** CameraX's ImageAnalysisConfig (stand-in); b = OPTION_BACKPRESSURE_STRATEGY. */
class q0_2(options: OptionsBundle) : ImageAnalysisConfig(options) {
    companion object {
        @JvmField
        val b = ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY
    }
}
