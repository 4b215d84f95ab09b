/*
 * Builds a row's measure policy from an arrangement and an alignment through d1.u0_2.a. There are
 * two entry points: one takes the o_2 composer directly, and the other takes Compose's runtime
 * Composer and wraps it with o_2.of first.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import x1.o_2

/** foundation-layout RowKt under a readable name (see d1.u0_2). */
object RowPolicies {
    /**
     * Use this overload when the caller already holds an o_2; the changed mask goes through
     * untouched.
     */
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
                         composer: o_2, changed: Int): MeasurePolicy =
        d1.u0_2.a(horizontalArrangement, verticalAlignment, composer, changed)

    /** The same, called with the readable runtime.Composer (ArticleScreenContent2). */
    @JvmStatic
    fun measurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
                      composer: androidx.compose.runtime.Composer, changed: Int): MeasurePolicy =
        d1.u0_2.a(horizontalArrangement, verticalAlignment, o_2.of(composer), changed)
}
