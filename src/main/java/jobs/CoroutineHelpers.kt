package jobs

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspending block on the caller's continuation, as a decompiled state machine calls a
 * suspend function: returns COROUTINE_SUSPENDED or the block's value (the continuation resumes
 * with it later in the first case).
 */
@Suppress("UNCHECKED_CAST")
fun runSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** kotlinx.coroutines' coroutineScope / withContext as the decompiled code calls them (continuation last). */
object CoroutineHelpers {
    @JvmStatic
    fun coroutineScope(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { kotlinx.coroutines.coroutineScope(block) }

    @JvmStatic
    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { kotlinx.coroutines.withContext(context, block) }
}
