/*
 * Provides a modifier that draws the tinted handle behind content in the current text selection
 * handle colour.
 */
package app.payment

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache

internal fun Modifier.drawBehindWithCache(): Modifier = composed {
    val handleColor = LocalTextSelectionColors.current.handleColor
    // A new drawer is built only when that colour changes, so drawWithCache keeps its cached block
    // otherwise.
    val drawer = remember(handleColor) {
        ColorFilterDrawer(tintColor = handleColor)
    }
    this.then(Modifier.drawWithCache(drawer))
}
