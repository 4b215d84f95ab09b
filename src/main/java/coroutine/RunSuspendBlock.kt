/*
 * Same two-step continuation as RunScopedSuspendBlock, but built on RestrictedContinuationImpl and
 * given no context of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs a suspend block with its receiver on a restricted continuation; the second resume returns the result.
class RunSuspendBlock(
    val block: Function2<*, *, *>,
    completion: Continuation<Any?>?,
    val receiver: Continuation<*>?
) : RestrictedContinuationImpl(completion) {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            // Passing this object as the continuation means a block that suspends comes back here
            // on the next resume.
            0 -> {
                label = 1
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Continuation<*>?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // A failed result is thrown rather than returned, so the completion receives it as
                // an exception.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
