/*
 * Exposes CameraX's ImageOutputConfig.validateConfig as a static G for any ImageOutputConfig.
 */
package c0

import androidx.camera.core.impl.ImageOutputConfig

/** CameraX's ImageOutputConfig: G = validateConfig. */
object t0_2 {
    @JvmStatic
    fun G(config: ImageOutputConfig) = ImageOutputConfig.validateConfig(config)
}
