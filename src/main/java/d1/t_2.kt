@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package d1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import x1.o_2

/** foundation-layout ColumnKt. */
object t_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: o_2,
          changed: Int): MeasurePolicy = composer.compose { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}
