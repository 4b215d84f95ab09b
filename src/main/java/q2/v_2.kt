package q2

import androidx.compose.ui.graphics.Color
import x1.colorOf
import x1.raw

/**
 * ui-graphics Color, whose values the decompiled code holds raw (Long): [v_2] boxes one, the
 * companion carries Color.Black ([b]), Color.White ([d]), Color.Transparent ([h]) and copy(alpha) ([b]
 * with two arguments).
 */
class v_2 private constructor() {
    companion object {
        @JvmField val b: Long = Color.Black.raw
        @JvmField val d: Long = Color.White.raw
        /** The booking skeleton's shimmer base colour: GUESS Color.LightGray (between Black and White). */
        @JvmField val c: Long = Color.LightGray.raw
        @JvmField val h: Long = Color.Transparent.raw

        /** color.copy(alpha = alpha). */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = colorOf(color).copy(alpha = alpha).raw
    }
}

/** Color.box: the raw value as a Color object. */
fun v_2(raw: Long): Color = colorOf(raw)
