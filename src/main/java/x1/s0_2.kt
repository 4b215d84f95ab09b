package x1

import androidx.compose.runtime.MutableState

/**
 * MutableState under its shrunk name. Java casts values to it, so it is a type of its own: the
 * states x1.d_2.L makes are real snapshot states seen through [of].
 */
interface s0_2<T> : MutableState<T> {
    companion object {
        @JvmStatic
        fun <T> of(state: MutableState<T>): s0_2<T> = state as? s0_2<T> ?: Adapter(state)
    }

    private class Adapter<T>(private val state: MutableState<T>) : s0_2<T>, MutableState<T> by state {
        override fun toString() = state.toString()
    }
}

// The decompiled Kotlin reads and writes states through their JVM accessor names.
fun <T> s0_2<T>.getValue(): T = value

fun <T> s0_2<T>.setValue(newValue: T) {
    value = newValue
}
