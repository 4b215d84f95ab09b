package sb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/** kotlinx.coroutines' StateFlowKt and FlowKt. */
object o0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): x0_2 = x0_2.of(MutableStateFlow(value))

    /** collectLatest(flow, action): the action is a suspend lambda class taking each value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun i(flow: Flow<*>, action: Any) = (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)

    /** flow.distinctUntilChanged() (FlowKt, merged under this name): the dashboard's user data. */
    @JvmStatic
    fun <T> k(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
