@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package d1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import x1.o_2

/** foundation-layout RowKt. */
object u0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: o_2,
          changed: Int): MeasurePolicy = composer.compose { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}
