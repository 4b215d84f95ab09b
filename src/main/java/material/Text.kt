/*
 * Offers Java callers material3 text through u1.k8_2.b. text() converts the runtime Composer with
 * o_2.of and forwards the other arguments in their order. render() only calls text() with
 * identical arguments, so both names end in the same call.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import x1.o_2

/** material3 Text under another readable name (see u1.k8_2), called with the readable runtime.Composer. */
object Text {
    /**
     * Colour, font size, letter spacing and line height arrive as raw Longs and pass on
     * unconverted. Unlike TextViews.text, this path runs no rawColor step, so callers must already
     * hold the raw colour value.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = u1.k8_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, o_2.of(composer), changed, changed1, defaults)

    /** The same Text under the name the booking renderers (app.booking.CashRegisterState) call. */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults)
}
