package app.flowstate

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Absent from the first commit: only ActionSuspendLambda kind 14 names it (three fresh refs per
 * run). Keeps the last three events, newest in [first].
 */
class MultiRefCollector(
    private val first: Ref.ObjectRef<Any?>,
    private val second: Ref.ObjectRef<Any?>,
    private val third: Ref.ObjectRef<Any?>,
    @Suppress("unused") private val owner: Any?,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        third.element = second.element
        second.element = first.element
        first.element = value
    }
}
