// Stand-in for CameraX's thread checks (camera-core, not on Maven Central).
package androidx.camera.core.impl.utils

import android.os.Looper

object Threads {
    @JvmStatic
    fun checkMainThread() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }
}
