/*
 * Applies an animated float to a graphics layer: type 0 sets both scale axes to it, and any other
 * type uses it as alpha.
 */
package app.booking

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.State

class GraphicsLayerBlock(
    private val animatedValue: State<Float>,
    private val type: Int,
) : Function1<GraphicsLayerScope, Unit> { override fun invoke(gl: GraphicsLayerScope) {
    when (type) {
        0 -> {
            gl.scaleX = animatedValue.value
            gl.scaleY = animatedValue.value
        }
        else -> { gl.alpha = animatedValue.value }
    }
} }
