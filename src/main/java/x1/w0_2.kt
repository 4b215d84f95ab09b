package x1

import androidx.compose.runtime.MutableIntState

/** MutableIntState under its shrunk name (Java casts to it): [i] reads the int, [j] writes it; [of] adapts a real one. */
interface w0_2 : MutableIntState {
    fun i(): Int = intValue

    fun j(value: Int) {
        intValue = value
    }

    companion object {
        @JvmStatic
        fun of(state: MutableIntState): w0_2 = state as? w0_2 ?: Adapter(state)
    }

    private class Adapter(private val state: MutableIntState) : w0_2, MutableIntState by state {
        override fun toString() = state.toString()
    }
}
