@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.license.LicenseInfo
import com.ixdenor.app.data.local.clients.firestores.IClientsRepository
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepository
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import jobs.runSuspending
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** A block run with a coroutine scope as receiver (repeatOnLifecycle's block, a locked block). */
typealias SuspendBlock = suspend CoroutineScope.() -> Unit

/** The scroll animator of a bring-into-view node, and its animation spec. */
typealias ScrollAnimator = ScrollableState
typealias ScrollSpec = androidx.compose.animation.core.AnimationSpec<Float>

/**
 * A bring-into-view node's state as MultiActionCoroutine kind 0 reads it: the queued requests,
 * the animation flag, the scroll mutex and whether it tracks the focused child.
 */
class ScrollIntoViewNode {
    @JvmField
    val requestQueue = RequestQueue()

    @JvmField
    var animationRunning = false

    @JvmField
    val scrollMutex = MutatorMutex()

    @JvmField
    var trackingFocusedChild = false

    /** Callers waiting for their request to be brought into view. */
    class RequestQueue {
        private val waiting = mutableListOf<CancellableContinuation<Unit>>()

        fun add(continuation: CancellableContinuation<Unit>) {
            waiting += continuation
        }

        fun resumeAll() {
            val all = waiting.toList()
            waiting.clear()
            all.forEach { it.resume(Unit) }
        }

        fun cancelAll(cause: Throwable?) {
            val all = waiting.toList()
            waiting.clear()
            all.forEach { it.cancel(cause) }
        }
    }
}

/** The press scope of a tap gesture detector (compose-foundation's PressGestureScopeImpl). */
fun PressTracker(scope: PointerInputScope): PressGestureScope = PressGestureScopeImpl(scope)

/** The per-gesture body of a tap detector: waits for a press and hands its position to the callbacks. */
@Suppress("UNCHECKED_CAST")
fun TapGestureTask(
    scope: CoroutineScope,
    onPress: Function3<*, *, *, *>,
    onTap: interaction.GestureHandler,
    tracker: PressGestureScope,
    completion: Continuation<*>?
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    down.consume()
    val pressScope = tracker as PressGestureScopeImpl
    scope.launch { pressScope.reset() }
    scope.launch { (onPress as suspend PressGestureScope.(Offset) -> Unit)(pressScope, down.position) }
    val up = waitForUpOrCancellation()
    if (up != null) {
        up.consume()
        scope.launch { pressScope.release() }
        onTap(up.position)
    } else {
        scope.launch { pressScope.cancel() }
    }
}

/** Runs a block under a lock's coroutine scope (kind 1: the block itself). */
fun BlockRunner(block: SuspendBlock, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? =
    { block(this) }

/**
 * The blocks MultiActionCoroutine runs in a child scope, by kind: 2 is Room's observed query
 * (CoroutinesRoom.createFlow emitted into the collector); 0 (compose-foundation's bring-into-view
 * animation) and 9 (a platform text input session) are the library's own and no code of the app
 * starts them.
 */
@Suppress("UNCHECKED_CAST")
fun ScopedTask(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? = {
    when (kind) {
        2 -> (b as FlowCollector<Any?>).emitAll(
            CoroutinesRoom.createFlow(a as RoomDatabase, false, c as Array<String>, d as Callable<Any?>) as Flow<Any?>
        )
        else -> throw UnsupportedOperationException("compose library internal (kind $kind)")
    }
}

/** An animation's per-frame callback (kind 2): the value is the transition's progress. */
fun ProgressCallback(scope: CoroutineScope, state: swipe.TransitionState, target: Any?, kind: Int): (Float, Float) -> Unit =
    { value, _ -> state.progress.floatValue = value }

// Suspend functions as the decompiled state machine calls them: on its continuation, returning
// COROUTINE_SUSPENDED or the value it then resumes with (a Result's raw value for Result returns).

internal fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { collect(collector) }

internal fun Job.join(continuation: Continuation<*>): Any? = runSuspending(continuation) { join() }

internal fun Mutex.lock(owner: Any?, continuation: Continuation<*>): Any? = runSuspending(continuation) { lock(owner) }

internal fun MutatorMutex.mutate(priority: MutatePriority, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { mutate(priority) { coroutineScope(block) } }

internal fun MonotonicFrameClock.withFrameNanos(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { withFrameNanos(onFrame) }

internal fun LicenseInfo.getSalonId(): String = salonId

internal fun DeviceLicenseManager.removeDevice(salonId: String, deviceId: String, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { removeDevice(salonId, deviceId) }

internal fun IClientsRepository.saveClient_0E7RQCE(salonId: String, client: Client, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { saveClient(salonId, client).value }

internal fun ProfessionalsRepository.addProfessional_0E7RQCE(salonId: String, professional: Professional, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { addProfessional(salonId, professional).value }

internal fun ProfessionalsRepository.refreshProfessionals_gIAlu_s(salonId: String, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { refreshProfessionals(salonId).value }

internal fun ProfessionalsRepository.updateLocalProfessional(salonId: String, professional: Professional, changeType: String, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { updateLocalProfessional(salonId, professional, changeType) }
