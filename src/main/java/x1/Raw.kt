@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Compose value classes appear in the decompiled code as their raw JVM values (Color and TextUnit
// as Long, Dp as Float, TextAlign/TextOverflow/BlendMode as Int). These turn them back.

fun colorOf(raw: Long): Color = Color(raw.toULong())
val Color.raw: Long get() = value.toLong()
fun textUnitOf(raw: Long): TextUnit = TextUnit(raw)
val TextUnit.raw: Long get() = packedValue
fun textAlignOf(raw: Int): TextAlign = TextAlign(raw)
fun textOverflowOf(raw: Int): TextOverflow = TextOverflow(raw)
fun blendModeOf(raw: Int): BlendMode = BlendMode(raw)

/** True where a decompiled call's default mask asks for the library default of parameter [index]. */
fun Int.bit(index: Int): Boolean = (this ushr index) and 1 != 0
