package w9

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object c_2 {
    /** Absent from the first commit: only NavOptionsConfig kind 26, which nothing in it creates, names it. */
    @JvmField
    val a: @Composable LazyItemScope.(Int) -> Unit = {}
}
