@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package u1

import androidx.compose.material3.LocalShapes
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Shape
import x1.o_2

/** material3 ShapesKt: the shape a shape token stands for; the segmented row's base shape. */
object v6_2 {
    /** LocalShapes (the theme's shapes, [u6_2]). */
    @JvmField val a: ProvidableCompositionLocal<Shapes> = LocalShapes

    @JvmStatic
    fun a(token: Int, composer: o_2): Shape = composer.compose { SegmentedButtonDefaults.baseShape }
}
