// Stand-in for CameraX's use-case configuration (camera-core, not on Maven Central): options kept
// in a map, as the scanner screen's preview and analysis set them up.
package androidx.camera.core.impl

interface Config {
    class Option<T>(val id: String)

    fun <T> retrieveOption(option: Option<T>): T?

    fun containsOption(option: Option<*>): Boolean
}

open class OptionsBundle internal constructor(internal val options: MutableMap<Option<*>, Any?>) : Config {
    @Suppress("UNCHECKED_CAST")
    override fun <T> retrieveOption(option: Option<T>): T? = options[option] as T?

    override fun containsOption(option: Option<*>): Boolean = options.containsKey(option)

    companion object {
        /** A read-only copy of [config]'s options. */
        @JvmStatic
        fun from(config: Config): OptionsBundle = OptionsBundle(HashMap((config as OptionsBundle).options))
    }
}

private typealias Option<T> = Config.Option<T>

open class MutableOptionsBundle : OptionsBundle(HashMap()) {
    fun <T> insertOption(option: Config.Option<T>, value: T) {
        options[option] = value
    }
}

/** A use case whose output has a size: the target aspect ratio and resolution exclude each other. */
interface ImageOutputConfig : Config {
    companion object {
        @JvmField
        val OPTION_TARGET_ASPECT_RATIO = Config.Option<Int>("camerax.core.imageOutput.targetAspectRatio")

        @JvmField
        val OPTION_TARGET_RESOLUTION = Config.Option<android.util.Size>("camerax.core.imageOutput.targetResolution")

        @JvmStatic
        fun validateConfig(config: ImageOutputConfig) {
            require(!(config.containsOption(OPTION_TARGET_ASPECT_RATIO) && config.containsOption(OPTION_TARGET_RESOLUTION))) {
                "Cannot use both setTargetResolution and setTargetAspectRatio on the same config."
            }
        }
    }
}

open class PreviewConfig(private val config: OptionsBundle) : ImageOutputConfig, Config by config

open class ImageAnalysisConfig(private val config: OptionsBundle) : ImageOutputConfig, Config by config {
    companion object {
        @JvmField
        val OPTION_BACKPRESSURE_STRATEGY = Config.Option<Int>("camerax.core.imageAnalysis.backpressureStrategy")
    }
}
