package u1

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import x1.bit
import x1.colorOf
import x1.o_2
import x1.textOverflowOf
import x1.textUnitOf

/** material3 Text. */
object k8_2 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style): the shrunk build dropped fontStyle (4), fontFamily (6),
     * textDecoration (8) and onTextLayout (15); the default mask counts the real parameters. textAlign
     * (a value class) is typed Any? so that the name stays unmangled for Java callers.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: o_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        Text(
            text = text,
            modifier = if (defaults.bit(1)) Modifier else modifier!!,
            color = if (defaults.bit(2)) Color.Unspecified else colorOf(color),
            fontSize = if (defaults.bit(3)) TextUnit.Unspecified else textUnitOf(fontSize),
            fontWeight = if (defaults.bit(5)) null else fontWeight,
            letterSpacing = if (defaults.bit(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
            textAlign = if (defaults.bit(9)) null else textAlign as TextAlign?,
            lineHeight = if (defaults.bit(10)) TextUnit.Unspecified else textUnitOf(lineHeight),
            overflow = if (defaults.bit(11)) TextOverflow.Clip else textOverflowOf(overflow),
            softWrap = if (defaults.bit(12)) true else softWrap,
            maxLines = if (defaults.bit(13)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.bit(14)) 1 else minLines,
            style = if (defaults.bit(16)) LocalTextStyle.current else style!!,
        )
    }
}
