package app.colorspace

import androidx.compose.ui.graphics.SolidColor
import x1.colorOf

/**
 * ui-graphics SolidColor as the Java code builds it (new s0_2(rawColor)); [brush] is the real one
 * (w2.e_2.a takes either).
 */
class s0_2(color: Long) {
    @JvmField val brush: SolidColor = SolidColor(colorOf(color))
}
