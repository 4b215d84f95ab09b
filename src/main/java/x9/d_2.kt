package x9

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object d_2 {
    /** Absent from the first commit: only NavOptionsConfig's else branch (ids above 28), which nothing in it creates, names it. */
    @JvmField
    val d: @Composable LazyItemScope.(Int) -> Unit = {}
}
