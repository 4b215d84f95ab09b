/*
 * Lets callers drive CameraX's ProcessCameraProvider through short extension names: its lifecycle
 * camera repository, unbinding everything, lifecycle binding and the camera operating mode.
 */
package p0

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner

/**
 * CameraX's ProcessCameraProvider (stand-in): c = its lifecycle camera repository (u() =
 * unbindAll), c(owner, selector, useCases) = bindToLifecycle, e_2.b(provider, mode) =
 * setCameraOperatingMode.
 */
typealias e_2 = ProcessCameraProvider

val ProcessCameraProvider.c: ProcessCameraProvider.LifecycleCameraRepository get() = lifecycleCameraRepository

fun ProcessCameraProvider.LifecycleCameraRepository.u() = unbindAll()

/**
 * Spreads the vararg, so each use case reaches bindToLifecycle as its own argument.
 */
fun ProcessCameraProvider.c(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera =
    bindToLifecycle(owner, selector, *useCases)

/**
 * Writes the mode onto the provider argument, not onto the companion it is called on.
 */
fun ProcessCameraProvider.Companion.b(provider: ProcessCameraProvider, mode: Int) {
    provider.cameraOperatingMode = mode
}
