/*
 * Converts Compose integer rectangles into Android platform rectangles.
 */
package conversions

import android.graphics.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

/** Compose geometry to platform geometry. */
object GeometryConverters {
    /**
     * Each call returns a new Rect with the same edges.
     */
    @JvmStatic
    fun toRect(bounds: IntRect): Rect = bounds.toAndroidRect()
}
