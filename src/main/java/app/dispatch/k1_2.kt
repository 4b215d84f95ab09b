package app.dispatch

import androidx.camera.core.Preview
import androidx.camera.core.impl.PreviewConfig
import java.util.concurrent.Executor

/** CameraX's Preview (stand-in): p = its surface provider executor (w = the default), C = setSurfaceProvider. */
class k1_2(config: PreviewConfig) : Preview(config) {
    var p: Executor
        get() = surfaceProviderExecutor
        set(value) {
            surfaceProviderExecutor = value
        }

    fun C(provider: SurfaceProvider?) = setSurfaceProvider(surfaceProviderExecutor, provider)

    companion object {
        @JvmField
        val w: Executor = DEFAULT_SURFACE_PROVIDER_EXECUTOR
    }
}
