/*
 * Builds a cached draw-behind block that paints a handle image tinted with one colour, and a
 * semantics block that marks a node as a cursor handle at a given position. ColorFilterDrawer is
 * handed to drawWithCache, so invoke runs in the cache phase and its image and filter are reused
 * on every draw until the node's size changes.
 */
package app.payment

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ColorFilterDrawer(
    private val tintColor: Color
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(node: CacheDrawScope): DrawResult {
        // Half the node width, e.g. a width of 48 gives 24; the same value is passed to
        // createHandleImage and used as the horizontal shift below.
        val radius = node.size.width / 2f

        val handleImage = node.createHandleImage(radius)

        // Filtro que tiñe la imagen con el color indicado
        val tintFilter = ColorFilter.tint(tintColor, BlendMode.SrcIn)

        return node.onDrawBehind {
            // Moves the image right by radius before drawing it; with a width of 48 it is drawn
            // starting at x = 24.
            translate(left = radius) {
                drawImage(handleImage, colorFilter = tintFilter)
            }
        }
    }
}

class CursorHandleSemantics(
    private val position: Offset
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Writes one HandleInfo under HandleInfoKey with the Cursor type and the position given to
        // the constructor; each invoke overwrites the previous entry for that key.
        receiver[HandleInfoKey] = HandleInfo(HandleType.Cursor, position, 2, true)
    }
}
