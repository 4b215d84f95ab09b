package d1

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout BoxKt's measure policy under a readable name (see d1.p_2). */
object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        p_2.e(alignment, propagateMinConstraints)
}
