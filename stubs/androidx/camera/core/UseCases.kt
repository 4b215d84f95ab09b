// Stand-in for CameraX's use cases (camera-core, not on Maven Central). There is no camera device
// here: a bound preview gets no frames and an analyzer is never handed an image, but the use cases
// keep their configuration, surface provider, analyzer and executor as CameraX does.
package androidx.camera.core

import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.PreviewConfig
import java.util.concurrent.Executor

/** A camera frame. */
interface ImageProxy : AutoCloseable

/** Which camera to bind: the lens facing. */
class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}

/** A bound camera. */
interface Camera

abstract class UseCase {
    /** Set while the use case is bound to a camera and its owner is active. */
    @Volatile
    var isActive: Boolean = false
        private set

    protected fun notifyActive() {
        isActive = true
    }

    internal fun notifyInactive() {
        isActive = false
    }
}

open class Preview(val config: PreviewConfig) : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: Any)
    }

    class Builder {
        val mutableConfig = MutableOptionsBundle()
    }

    @JvmField
    var surfaceProviderExecutor: Executor = DEFAULT_SURFACE_PROVIDER_EXECUTOR

    /** The surface provider frames would be drawn for. */
    private var provider: SurfaceProvider? = null

    fun setSurfaceProvider(executor: Executor, provider: SurfaceProvider?) {
        surfaceProviderExecutor = executor
        setSurfaceProvider(provider)
    }

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        this.provider = provider
        if (provider != null) notifyActive()
    }

    companion object {
        /** CameraX runs surface providers on the main thread by default. */
        @JvmField
        val DEFAULT_SURFACE_PROVIDER_EXECUTOR: Executor = Executor { command ->
            android.os.Handler(android.os.Looper.getMainLooper()).post(command)
        }
    }
}

open class ImageAnalysis(val config: ImageAnalysisConfig) : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        val mutableConfig = MutableOptionsBundle()
    }

    /** Where frames go: the analyzer and the executor it runs on, swapped together under [analyzerLock]. */
    class AbstractAnalyzer {
        @JvmField val analyzerLock = Any()
        @JvmField var subscribedAnalyzer: Analyzer? = null
        @JvmField var userExecutor: Executor? = null

        fun setAnalyzer(executor: Executor, analyzer: Analyzer?) {
            synchronized(analyzerLock) {
                subscribedAnalyzer = analyzer
                userExecutor = executor
            }
        }
    }

    @JvmField val analysisLock = Any()
    @JvmField val abstractAnalyzer = AbstractAnalyzer()
    @JvmField var subscribedAnalyzer: Analyzer? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        synchronized(analysisLock) {
            abstractAnalyzer.setAnalyzer(executor) { image -> analyzer.analyze(image) }
            if (subscribedAnalyzer == null) notifyActive()
            subscribedAnalyzer = analyzer
        }
    }

    /** Made public for callers that set the analyzer fields themselves. */
    fun notifyAnalyzerActive() = notifyActive()

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }
}
