package app.dispatch

import androidx.camera.core.CameraSelector

/** CameraX's CameraSelector statics: c = DEFAULT_BACK_CAMERA. */
object t_2 {
    @JvmField
    val c: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
}
