package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import x1.bit

/** foundation-layout PaddingKt. */
object a_2 {
    /** Modifier.padding(all). */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** The same, under the facade name the decompiled Kotlin reads it by (PaddingKt.padding). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = j(modifier, all)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun i(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults.bit(0)) Dp(0f) else Dp(start),
            top = if (defaults.bit(1)) Dp(0f) else Dp(top),
            end = if (defaults.bit(2)) Dp(0f) else Dp(end),
            bottom = if (defaults.bit(3)) Dp(0f) else Dp(bottom),
        )

    /** PaddingValues(start, top, end, bottom), the bits of defaults taking 0. */
    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(
            start = if (defaults.bit(0)) Dp(0f) else Dp(start),
            top = if (defaults.bit(1)) Dp(0f) else Dp(top),
            end = if (defaults.bit(2)) Dp(0f) else Dp(end),
            bottom = if (defaults.bit(3)) Dp(0f) else Dp(bottom),
        )

    /** Modifier.padding(horizontal, vertical) with the default mask (bit 0: horizontal left at 0). */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = if (defaults.bit(0)) Dp(0f) else Dp(horizontal), vertical = if (defaults.bit(1)) Dp(0f) else Dp(vertical))
}
