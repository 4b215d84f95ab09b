package sb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** kotlinx.coroutines' StateFlowKt. */
object o0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): x0_2 = x0_2.of(MutableStateFlow(value))

    /** flow.distinctUntilChanged() (FlowKt, merged under this name): the dashboard's user data. */
    @JvmStatic
    fun <T> k(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
