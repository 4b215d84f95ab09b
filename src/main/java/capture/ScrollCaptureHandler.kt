package capture

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation

/**
 * Compose's scroll-capture callback (ComposeScrollCaptureCallback, internal to compose-ui): the
 * part MultiActionCoroutine kind 13 calls. The capture itself draws the scrolled content into the
 * session's surface; no code of the app starts it.
 */
class ScrollCaptureHandler {
    companion object {
        @JvmStatic
        fun captureImage(handler: ScrollCaptureHandler, session: ScrollCaptureSession, bounds: IntRect, continuation: Continuation<*>): Any? =
            throw UnsupportedOperationException("scroll capture is compose-ui's own (ComposeScrollCaptureCallback)")
    }
}
