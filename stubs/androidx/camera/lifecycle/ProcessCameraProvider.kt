// Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle, not on Maven Central): binds use
// cases to a lifecycle owner, in memory (there is no camera device: nothing is ever streamed). A
// bound use case is active while its owner is at least started; unbindAll and the owner's
// destruction unbind it.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.Threads
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {

    /** The use cases bound per owner. */
    class LifecycleCameraRepository {
        private val bound = LinkedHashMap<LifecycleOwner, LifecycleCamera>()

        /**
         * Unlike CameraX, which throws when a use case is already bound to a different owner, this
         * stub adds it to the new owner's list without that check.
         */
        fun bind(owner: LifecycleOwner, selector: CameraSelector, useCases: List<UseCase>): LifecycleCamera {
            val camera = bound.getOrPut(owner) {
                LifecycleCamera(owner, selector).also { camera ->
                    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) = unbind(owner)
                    })
                }
            }
            camera.useCases.addAll(useCases.filter { it !in camera.useCases })
            return camera
        }

        fun unbind(owner: LifecycleOwner) {
            bound.remove(owner)?.useCases?.forEach { it.notifyInactive() }
        }

        fun unbindAll() {
            for (owner in bound.keys.toList()) unbind(owner)
        }

        fun boundUseCases(owner: LifecycleOwner): List<UseCase> = bound[owner]?.useCases.orEmpty()
    }

    class LifecycleCamera(val owner: LifecycleOwner, val selector: CameraSelector) : Camera {
        val useCases = ArrayList<UseCase>()
    }

    val lifecycleCameraRepository = LifecycleCameraRepository()

    var cameraOperatingMode: Int = CAMERA_OPERATING_MODE_UNSPECIFIED

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        Threads.checkMainThread()
        return lifecycleCameraRepository.bind(owner, selector, useCases.toList())
    }

    fun unbindAll() {
        Threads.checkMainThread()
        cameraOperatingMode = CAMERA_OPERATING_MODE_UNSPECIFIED
        lifecycleCameraRepository.unbindAll()
    }

    companion object {
        const val CAMERA_OPERATING_MODE_UNSPECIFIED = 0

        private val instance = ProcessCameraProvider()

        /**
         * Returns an already completed future with one shared provider and ignores the context.
         * CameraX's getInstance instead initializes CameraX with the context, and its future may
         * complete later.
         */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = ImmediateFuture(instance)
    }

    private class ImmediateFuture<V>(private val value: V) : ListenableFuture<V> {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get(): V = value
        override fun get(timeout: Long, unit: TimeUnit): V = value
    }
}

