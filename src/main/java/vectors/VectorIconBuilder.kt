/*
 * Wraps ImageVector.Builder so an icon is built in steps: construct it with a name, size and
 * viewport, add paths through the static addPath, then call build to get the ImageVector.
 */
package vectors

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

typealias VectorIcon = ImageVector

/** ImageVector.Builder(name, width, height, viewport width, viewport height) under the name app.ui.CardContent builds icons with. */
class VectorIconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
                        blendMode: Int, autoMirror: Boolean, defaults: Int) {
    /**
     * width and height come in as raw Dp floats, so 24f becomes Dp(24f).
     */
    private val builder = ImageVector.Builder(name, Dp(width), Dp(height), viewportWidth, viewportHeight)

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fillType 0 = NonZero, fill). */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush) {
            // Only 0 maps to NonZero; any other value, such as 1, gives EvenOdd.
            builder.builder.addPath(nodes, if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd, fill = fill)
        }
    }
}
