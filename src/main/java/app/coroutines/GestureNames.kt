package app.coroutines

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

/*
 * SalonFlowCoroutine case 0 (a drag-gesture loop, the body foundation's draggable node runs) names
 * these. Absent from the first commit: only that case, which nothing in it creates, names them; they
 * are declared so the class compiles, with nothing beyond the members it reads.
 */

/** The node whose gesture the loop follows: [gestureState] is handed to the loop, [eventChannel] gets GestureCancelled. */
class SetupFlowState(@JvmField val gestureState: Any?, @JvmField val eventChannel: Channel<Any?>?)

/** Called when a drag starts. */
fun interface GestureStartHandler {
    fun onStart(position: Any?)
}

/** Called when a drag ends. */
fun interface GestureEndHandler {
    fun onEnd(velocity: Any?)
}

/** Called with each drag delta. */
fun interface GestureDeltaHandler {
    fun onDelta(delta: Any?)
}

/** Decides whether the touch slop was passed. */
fun interface GestureSlopHandler {
    fun onSlop(change: Any?): Boolean
}

/** The event sent when a drag is cancelled. */
object GestureCancelled

/** The per-gesture block of case 0's loop. Absent from the first commit: only SalonFlowCoroutine case 0 names it. */
class GestureLoopBlock(
    deltaHandler: GestureDeltaHandler,
    pointer: Ref.ObjectRef<Any?>,
    gestureState: Any?,
    startHandler: GestureStartHandler,
    slopHandler: GestureSlopHandler,
    otherDeltaHandler: GestureDeltaHandler,
    endHandler: GestureEndHandler,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
    }
}
