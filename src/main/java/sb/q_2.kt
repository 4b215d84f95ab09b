package sb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/** kotlinx.coroutines' catch operator: the flow, then the handler (a suspend FlowCollector.(Throwable) -> Unit). */
@Suppress("UNCHECKED_CAST")
fun q_2(flow: Flow<*>, action: Any): Flow<Any?> =
    (flow as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)

/** kotlinx.coroutines' onStart: the action (a suspend lambda class run on the collector), then the flow. */
@Suppress("UNCHECKED_CAST")
fun q_2(action: suspend (Any?) -> Any?, flow: Flow<*>): Flow<Any?> =
    (flow as Flow<Any?>).onStart(action as suspend FlowCollector<Any?>.() -> Unit)
