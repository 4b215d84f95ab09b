package c4

import androidx.compose.ui.text.style.TextAlign
import x1.textAlignOf

/** ui-text TextAlign, boxed from its raw value. */
fun i_2(value: Int): TextAlign = textAlignOf(value)
