@file:JvmName("i0")

package r3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import x1.bit
import x1.colorOf
import x1.textAlignOf
import x1.textUnitOf

/** ui-text TextStyle; Java builds it through [a] (the constructor with its default mask). */
typealias i0 = TextStyle

/**
 * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight): the
 * shrunk build passes fontFamily as the constant FontFamily.Default and drops every other parameter.
 */
fun a(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
      defaults: Int): TextStyle = TextStyle(
    color = if (defaults.bit(0)) Color.Unspecified else colorOf(color),
    fontSize = if (defaults.bit(1)) TextUnit.Unspecified else textUnitOf(fontSize),
    fontWeight = if (defaults.bit(2)) null else fontWeight,
    fontFamily = if (defaults.bit(5)) null else FontFamily.Default,
    letterSpacing = if (defaults.bit(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
    textAlign = if (defaults.bit(15)) TextAlign.Unspecified else textAlignOf(textAlign),
    lineHeight = if (defaults.bit(17)) TextUnit.Unspecified else textUnitOf(lineHeight),
)

/**
 * TextStyle.copy(color, fontSize, ...) as the decompiled Kotlin calls it on the type (`i0.a(style, ...)`, `import
 * r3.a`): the fontSize when mask bit 1 is cleared, the colour when bit 0 is, the fontWeight when bit 2 is.
 */
fun TextStyle.Companion.a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
                          letterSpacing: Long, lineHeight: Long, textAlign: Any?, defaults: Int): TextStyle = style.copy(
    color = if (defaults.bit(0)) style.color else colorOf(color),
    fontSize = if (defaults.bit(1)) style.fontSize else textUnitOf(fontSize),
    fontWeight = if (defaults.bit(2)) style.fontWeight else fontWeight,
)
