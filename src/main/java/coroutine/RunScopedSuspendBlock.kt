/*
 * Works as a two-step continuation bound to a context. The first resume invokes the stored block
 * with the receiver and this object, and the second resume returns whatever the block completes
 * with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Runs a suspend block with its receiver on a continuation bound to the given context.
class RunScopedSuspendBlock(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    val block: Function2<*, *, *>,
    val receiver: Continuation<*>?
) : ContinuationImpl(completion, context) {
    /**
     * Counts resumes: 0 before the block runs, 1 while waiting for its result, 2 once finished;
     * any further resume throws.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed into the first resume is rethrown here, so the block is never
                // invoked.
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Continuation<*>?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
