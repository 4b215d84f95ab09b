package q2

import androidx.compose.ui.graphics.SolidColor
import x1.colorOf

/** ui-graphics SolidColor, built from a raw Color value. */
fun s0_2(color: Long): SolidColor = SolidColor(colorOf(color))
