package h8

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** ui-graphics Brush.Companion's gradients. */
object a_2 {
    /** Brush.verticalGradient(colors). */
    @JvmStatic
    fun p(colors: List<Color>): Brush = Brush.verticalGradient(colors)

    /** Brush.horizontalGradient(colors). */
    @JvmStatic
    fun n(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
