// Stand-in for CameraX's PreviewView (camera-view, not on Maven Central): the view a preview draws
// into. No camera streams here, so it stays empty; its surface provider accepts requests.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    /** Surface requests received (each is answered by no frames: there is no camera). */
    var surfaceRequests: Int = 0
        private set

    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { surfaceRequests++ }
}
