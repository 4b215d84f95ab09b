package app.colorspace

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import x1.raw

/** ui-graphics ColorKt. */
object l0_2 {
    /** RectangleShape. */
    @JvmField val a: Shape = RectangleShape

    /** Color(argb: Long), as a raw Color value. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).raw
}
