package components

import androidx.compose.ui.Modifier
import composable.ComposableBlock
import runtime.Composer

/**
 * Absent from the first commit: only app.booking.ServiceDialogLambda (mode 1, a restart lambda that no file creates)
 * names it, as a composable that draws a content block with a modifier; no file implements it.
 */
fun interface ContentSlot {
    fun render(flags: Int, modifier: Modifier, content: ComposableBlock, composer: Composer, changed: Int)
}
