/*
 * Static entry points to two Compose runtime functions.
 */
package state

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/** Compose runtime functions as the decompiled code calls them. */
object StateSupport {
    /**
     * Reruns block whenever state it read changes; equal results aren't re-emitted.
     */
    @JvmStatic
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)

    /**
     * Throws if the context holds no frame clock.
     */
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    @JvmStatic
    fun frameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}
