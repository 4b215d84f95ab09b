package d1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** foundation-layout PaddingValues(start, top, end, bottom). */
fun q0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** The type of the PaddingValues the decompiled code holds (ButtonDefaults.ContentPadding). */
typealias q0_2 = PaddingValues
