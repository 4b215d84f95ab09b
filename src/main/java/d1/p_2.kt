@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package d1

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout BoxKt. */
object p_2 {
    /** Box's measure policy for the alignment (cached for the common ones). */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
