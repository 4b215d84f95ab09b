/*
 * Forwards a FloatingActionButton call that carries its composer and flag words to material3's
 * composable. The content becomes a composable lambda first. Inside composer.compose, each
 * optional argument is either the caller's value or a FloatingActionButtonDefaults value, picked
 * by the defaults bit at that parameter's index. Raw Long colours go back through colorOf.
 */
package u1

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import x1.bit
import x1.colorOf
import x1.o_2

/** material3 FloatingActionButton. */
object u3_2 {
    /**
     * FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content):
     * interactionSource (parameter 6) dropped; mask bits are the real parameter indices.
     */
    @JvmStatic
    fun a(
        onClick: () -> Unit, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, content: Any, composer: o_2, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = o_2.content(content)
        composer.compose {
            // Kept apart because the default content colour derives from it: with bit 4 set,
            // contentColorFor picks the colour that matches this container.
            val container = if (defaults.bit(3)) FloatingActionButtonDefaults.containerColor else colorOf(containerColor)
            FloatingActionButton(
                onClick = onClick,
                modifier = if (defaults.bit(1)) Modifier else modifier!!,
                shape = if (defaults.bit(2)) FloatingActionButtonDefaults.shape else shape!!,
                containerColor = container,
                contentColor = if (defaults.bit(4)) contentColorFor(container) else colorOf(contentColor),
                elevation = if (defaults.bit(5)) FloatingActionButtonDefaults.elevation() else elevation!!,
                content = body,
            )
        }
    }
}
