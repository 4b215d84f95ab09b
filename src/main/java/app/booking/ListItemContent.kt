package app.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Absent from the first commit: the rows of BookingLambda kinds 1 (options over a selection state)
 * and 8 (the items list), which nothing builds; declared empty.
 */
class ListItemContent(private val list: List<*>, private val state: Any?, private val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
    }
}
