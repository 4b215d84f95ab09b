package sb

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' MutableStateFlow under its shrunk name. Java holds it in fields of this type,
 * so it is a type of its own: the flows [o0_2.c] makes are real state flows seen through [of];
 * [i] is compareAndSet.
 */
interface x0_2 : MutableStateFlow<Any?> {
    fun i(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    /** StateFlowImpl.updateState(null, update): sets the value (FormSubmitAction, ClientsFlowErrorHandler). */
    fun k(expect: Any?, update: Any?) { value = update }

    companion object {
        @JvmStatic
        fun of(flow: MutableStateFlow<Any?>): x0_2 = flow as? x0_2 ?: Adapter(flow)
    }

    private class Adapter(private val flow: MutableStateFlow<Any?>) : x0_2, MutableStateFlow<Any?> by flow {
        override fun toString() = flow.toString()
    }
}
