package material

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import x1.raw
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import x1.o_2

/** A colour as the readable code passes it (a Color, or a raw Long as Colors.color gives it), raw. */
internal fun rawColor(color: Any): Long = if (color is Color) color.raw else color as Long

/** material3 Text under a readable name (see u1.k8_2). */
object TextViews {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: o_2, changed: Int, changed1: Int, defaults: Int,
    ) = u1.k8_2.b(text, modifier, rawColor(color), fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults)
}
