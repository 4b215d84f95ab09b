package swipe

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import jobs.runSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A swipe's animation spec. */
typealias SwipeAnimationSpec = AnimationSpec<Float>

/** An infinite transition's frame callback (frame time in nanoseconds). */
typealias AnimationClock = (Long) -> Unit

/** A swipe state: its current value (read as a state) and animateTo. */
class SwipeState(initialValue: Any?) {
    @JvmField
    val currentValueState: MutableState<Any?> = mutableStateOf(initialValue)

    val currentValue: Any? get() = currentValueState.value

    companion object {
        /** animateTo(target, spec) (default mask: bits 2 and 3 take the defaults); the state settles at [target]. */
        @JvmStatic
        fun animateTo(state: SwipeState, target: Any?, spec: SwipeAnimationSpec, velocity: Float?, continuation: Continuation<*>, defaults: Int): Any? {
            state.currentValueState.value = target
            return Unit
        }
    }
}

/** A seekable transition's state as MultiActionCoroutine kind 5 reads it. */
class TransitionState(initialValue: Any?) {
    @JvmField
    val currentValue: MutableState<Any?> = mutableStateOf(initialValue)

    @JvmField
    val progress: MutableFloatState = mutableFloatStateOf(0f)

    @JvmField
    var runningAnimation: Any? = null

    @JvmField
    val animationLock: Mutex = Mutex()
}

/** A transition's total duration, in nanoseconds, as a state. */
class TimedAnimation(@JvmField val durationNanos: State<Long>)

/** first { duration scale > 0 } (an infinite transition waits for animations to be enabled again). */
class IdleCheck(arity: Int, completion: Continuation<*>?) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = (value as Float) > 0f
}

/** The seek of a running animation toward the target, run under the animation lock. */
class SeekAnimationTask(
    private val animation: Any,
    private val state: TransitionState,
    private val target: Any?,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.currentValue.value = target
    }
}

/** Mutex.withLock as the decompiled code calls it (continuation last). */
object LockSupport {
    @JvmStatic
    fun runLocked(lock: Mutex, block: suspend () -> Unit, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { lock.withLock { block() } }
}

/** animation-core's tween and animate as the decompiled code calls them (default masks of the real functions). */
object AnimationSupport {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, defaults: Int): AnimationSpec<Float> =
        androidx.compose.animation.core.tween(
            durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing
        )

    @JvmStatic
    fun animate(
        initialValue: Float,
        targetValue: Float,
        spec: AnimationSpec<Float>,
        block: (Float, Float) -> Unit,
        continuation: Continuation<*>,
        defaults: Int
    ): Any? = runSuspending(continuation) {
        androidx.compose.animation.core.animate(initialValue, targetValue, 0f, spec, block)
    }
}
