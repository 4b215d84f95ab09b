package sb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** kotlinx.coroutines' catch operator: the flow, then the handler (a suspend FlowCollector.(Throwable) -> Unit). */
@Suppress("UNCHECKED_CAST")
fun q_2(flow: Flow<*>, action: Any): Flow<Any?> =
    (flow as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)
