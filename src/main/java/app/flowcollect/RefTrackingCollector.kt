package app.flowcollect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** A source of events collected by ActionSuspendLambda kinds 9 and 14. */
fun interface EventSource {
    fun events(): Flow<Any?>
}

/**
 * Absent from the first commit: only ActionSuspendLambda kind 9 names it (kind 7 of a collector
 * class, over a fresh ref per run). Keeps the last event in [ref].
 */
class RefTrackingCollector(
    @Suppress("unused") private val kind: Int,
    private val ref: Ref.ObjectRef<Any?>,
    @Suppress("unused") private val owner: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
    }
}
