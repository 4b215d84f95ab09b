/*
 * Builds a column's measure policy from an arrangement and an alignment. It wraps the runtime
 * Composer with o_2.of and then delegates to d1.t_2.a.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import x1.o_2

/** foundation-layout columnMeasurePolicy under a readable name (see d1.t_2). */
object ColumnPolicies {
    /**
     * The changed mask is passed through untouched.
     */
    @JvmStatic
    fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
                      composer: Composer, changed: Int): MeasurePolicy =
        d1.t_2.a(verticalArrangement, horizontalAlignment, o_2.of(composer), changed)
}
