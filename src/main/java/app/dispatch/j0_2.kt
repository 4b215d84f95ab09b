package app.dispatch

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableOptionsBundle

/**
 * CameraX's use-case builders merged under one shrunk name: kind 1 Preview.Builder, kind 0
 * ImageAnalysis.Builder; b = the builder's mutable config (p = insertOption).
 */
class j0_2(@JvmField val kind: Int) {
    class Options : MutableOptionsBundle() {
        fun <T> p(option: Config.Option<T>, value: T) = insertOption(option, value)
    }

    /** Both builders start from an empty mutable config. */
    @JvmField
    val b: Options = Options()
}
