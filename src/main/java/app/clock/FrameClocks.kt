/*
 * Wraps the MonotonicFrameClock of a coroutine context so callers can suspend until the next
 * frame.
 */
package app.clock

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** compose-runtime's frame clock of a coroutine context (ActionSuspendLambda kind 16); awaitFrame = withFrameNanos. */
object FrameClocks {
    @OptIn(ExperimentalComposeApi::class)
    fun clockOf(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)
}

class FrameClock(private val clock: MonotonicFrameClock) {
    /**
     * Suspends until the next frame, calls onFrame with its time in nanoseconds, and returns
     * onFrame's result.
     */
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}
