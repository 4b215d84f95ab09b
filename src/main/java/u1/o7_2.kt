/*
 * Adapts a raw-argument call to material3 Surface, converting colours with colorOf and elevations
 * from floats to Dp. The mask picks the default or the passed value for each parameter.
 */
package u1

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import x1.bit
import x1.colorOf
import x1.o_2

/** material3 SurfaceKt. */
object o7_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: o_2, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = o_2.content(content)
        composer.compose {
            // The surface colour is resolved first because the default content colour is derived
            // from it through contentColorFor. A custom surface colour with bit 3 set therefore
            // still gets a matching content colour.
            val surfaceColor = if (defaults.bit(2)) MaterialTheme.colorScheme.surface else colorOf(color)
            // Defaulted elevations are 0 dp and the default shape is RectangleShape. A set bit 6
            // leaves the border off.
            Surface(
                modifier = if (defaults.bit(0)) Modifier else modifier!!,
                shape = if (defaults.bit(1)) RectangleShape else shape!!,
                color = surfaceColor,
                contentColor = if (defaults.bit(3)) contentColorFor(surfaceColor) else colorOf(contentColor),
                tonalElevation = if (defaults.bit(4)) Dp(0f) else Dp(tonalElevation),
                shadowElevation = if (defaults.bit(5)) Dp(0f) else Dp(shadowElevation),
                border = if (defaults.bit(6)) null else border,
                content = body,
            )
        }
    }
}
