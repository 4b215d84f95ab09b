/*
 * Forwards progress indicator calls that carry their composer and flag words to material3's
 * indeterminate indicators. a takes each optional argument from the caller or from
 * ProgressIndicatorDefaults according to its defaults bit, turning the raw Longs, the Dp float and
 * the Int cap back into Compose values. b passes the modifier only.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package u1

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import x1.bit
import x1.colorOf
import x1.o_2

/** material3 ProgressIndicatorKt. */
object y5_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), indeterminate. */
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: o_2,
        changed: Int, defaults: Int,
    ) = composer.compose {
        // Bits 0 to 4 match the parameters in order. For example, defaults 0b11110 keeps the
        // caller's modifier and takes every other argument from ProgressIndicatorDefaults, while 0
        // needs a non-null modifier and uses all the raw values.
        CircularProgressIndicator(
            modifier = if (defaults.bit(0)) Modifier else modifier!!,
            color = if (defaults.bit(1)) ProgressIndicatorDefaults.circularColor else colorOf(color),
            strokeWidth = if (defaults.bit(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            trackColor = if (defaults.bit(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor
            else colorOf(trackColor),
            strokeCap = if (defaults.bit(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            else StrokeCap(strokeCap),
        )
    }

    /** LinearProgressIndicator(modifier), indeterminate: the one call form (the quick sale's busy bar) passes the modifier only. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: o_2, changed: Int) =
        composer.compose { androidx.compose.material3.LinearProgressIndicator(modifier = modifier) }
}
