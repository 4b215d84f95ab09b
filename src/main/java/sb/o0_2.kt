package sb

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' StateFlowKt. */
object o0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): x0_2 = x0_2.of(MutableStateFlow(value))
}
