@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flows

import jobs.runSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines.flow operators as the decompiled code calls them (continuation last). */
object FlowOperators {
    /** SharedFlow's "no initial value" marker (kotlinx internal NO_VALUE). */
    @JvmField
    val NO_VALUE: Any = kotlinx.coroutines.flow.NO_VALUE

    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> =
        flow.distinctUntilChanged()

    /** collectLatest with a decompiled suspend lambda (a SuspendLambda of arity 2) as the action. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? {
        val block = action as suspend (Any?) -> Unit
        return runSuspending(continuation) { flow.collectLatest(block) }
    }

    @JvmStatic
    fun first(flow: Flow<Any?>, predicate: (Any?) -> Boolean, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { flow.first { predicate(it) } }
}
