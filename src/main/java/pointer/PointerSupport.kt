/*
 * Lets code that passes its continuation as the last argument run Compose's awaitEachGesture,
 * which handles one gesture after another until cancelled.
 */
package pointer

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import jobs.runSuspending
import kotlin.coroutines.Continuation

/** awaitEachGesture as the decompiled code calls it (continuation last). */
object PointerSupport {
    /**
     * Hands the continuation and the awaitEachGesture loop over block to runSuspending, and
     * returns its result unchanged.
     */
    @JvmStatic
    fun forEachGesture(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { scope.awaitEachGesture(block) }
}
