package v9

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object d_2 {
    /** Absent from the first commit: only NavOptionsConfig kind 25, which nothing in it creates, names it. */
    @JvmField
    val b: @Composable LazyItemScope.(Int) -> Unit = {}
}
