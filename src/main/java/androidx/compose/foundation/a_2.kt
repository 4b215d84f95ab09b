package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import x1.bit
import x1.colorOf

/** foundation BackgroundKt. */
object a_2 {
    /** Modifier.background(brush, shape, alpha): the shrunk build drops alpha (always the default). */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, if (defaults.bit(1)) RectangleShape else shape!!)

    /** Modifier.background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(colorOf(color), shape)

    /** Modifier.clickable(enabled, onClickLabel, onClick): role dropped (always the default). */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults.bit(0)) true else enabled,
            onClickLabel = if (defaults.bit(1)) null else onClickLabel,
            onClick = { onClick() },
        )
}
