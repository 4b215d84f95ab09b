package graphics

import androidx.compose.ui.graphics.SolidColor
import x1.colorOf

/** Color(argb) raw, under the name app.ui.CardContent calls. */
object ColorFactory {
    @JvmStatic
    fun fromArgb(argb: Long): Long = Colors.color(argb)
}

/** SolidColor(color): a vector path's fill. */
fun SolidFill(color: Long): SolidColor = SolidColor(colorOf(color))
