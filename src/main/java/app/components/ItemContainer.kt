package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import x1.o_2

/** Absent from the first commit: ProfessionalsListContent's row holder; draws the row's content in a box. */
object ItemContainer {
    @Composable
    fun Content(modifier: Modifier?, content: Any) {
        Box(modifier ?: Modifier, content = o_2.content(content))
    }
}
