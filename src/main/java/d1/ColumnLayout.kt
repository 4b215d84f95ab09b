/*
 * Builds a column measure policy through a readable entry point, turning the readable Composer
 * into o_2 before delegating to t_2.a.
 */
package d1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import x1.Composer
import x1.o_2

/** foundation-layout columnMeasurePolicy under a readable name (see d1.t_2). */
object ColumnLayout {
    /**
     * The changed flags are passed through untouched.
     */
    @JvmStatic
    fun measurePolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer,
        changed: Int,
    ): MeasurePolicy = t_2.a(verticalArrangement, horizontalAlignment, o_2.of(composer), changed)
}
