package graphics

import x1.colorOf
import x1.raw

/** ui-graphics Color.copy(alpha) under a readable name, on raw Color values. */
object ColorValues {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = colorOf(color).copy(alpha = alpha).raw
}
