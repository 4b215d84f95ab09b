package painter

import app.ui.density.LayoutDirection
import drawing.DrawScopeRef
import i3.DrawScope
import p2.Size
import p8.Canvas
import app.colorspace.ColorFilter

/**
 * A Painter knows how to draw itself with an optional alpha or [ColorFilter].
 */
abstract class Painter {
    var drawScope: DrawScopeRef? = null
    
    abstract fun getIntrinsicSize(): Long
    
    abstract fun setAlpha(alpha: Float)
    
    abstract fun setColorFilter(colorFilter: ColorFilter?)
    
    var alphaValue = 1.0f
    var colorFilterValue: ColorFilter? = null
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    
    fun draw(drawScope: DrawScope, size: Long, alpha: Float, colorFilter: ColorFilter?) {
        val drawContext = drawScope.drawContext
        if (alphaValue != alpha) {
            setAlpha(alpha)
            alphaValue = alpha
        }
        if (colorFilterValue != colorFilter) {
            setColorFilter(colorFilter)
            colorFilterValue = colorFilter
        }
        val direction = drawScope.layoutDirection
        if (layoutDirection != direction) {
            layoutDirection = direction
        }
        val tx = Size.getWidth(drawContext.getSize()) - Size.getWidth(size)
        val ty = Size.getHeight(drawContext.getSize()) - Size.getHeight(size)
        (drawContext.drawParams.canvas as Canvas).inset(0f, 0f, tx, ty)
        if (alpha > 0.0f) {
            try {
                if (Size.getWidth(size) > 0.0f && Size.getHeight(size) > 0.0f) {
                    drawContent(drawScope)
                }
            } catch (e: Throwable) {
                (drawContext.drawParams.canvas as Canvas).inset(-0f, -0f, -tx, -ty)
                throw e
            }
        }
        (drawContext.drawParams.canvas as Canvas).inset(-0f, -0f, -tx, -ty)
    }
    
    abstract fun drawContent(drawScope: DrawScope)
}
