/*
 * Lets code holding an x1.Composer call the text component through a descriptive static method;
 * nothing is computed here.
 */
package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import x1.Composer
import x1.o_2

/** material3 Text under a readable name (see u1.k8_2.b: same arguments and default mask). */
object TextComponents {
    /**
     * Colour, font size, letter spacing and line height stay raw Longs. Only the composer is
     * rewrapped with o_2.of, and changed, changed1 and defaults reach k8_2.b as given.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = k8_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, o_2.of(composer), changed, changed1, defaults)
}
