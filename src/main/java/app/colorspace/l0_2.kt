package app.colorspace

import androidx.compose.ui.graphics.Color
import x1.raw

/** ui-graphics ColorKt. */
object l0_2 {
    /** Color(argb: Long), as a raw Color value. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).raw
}
