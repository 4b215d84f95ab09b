/*
 * Wraps OptionsBundle.from so callers get an OptionsBundle from any Config.
 */
package c0

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle

/** CameraX's OptionsBundle: a = from(config). */
object h1_2 {
    @JvmStatic
    fun a(config: Config): OptionsBundle = OptionsBundle.from(config)
}
