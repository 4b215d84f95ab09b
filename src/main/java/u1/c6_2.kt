@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package u1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.FilledCardTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import x1.bit
import x1.colorOf
import x1.o_2

/** material3 Card and MaterialTheme, merged under one shrunk name. */
object c6_2 {
    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: o_2, changed: Int, defaults: Int,
    ) {
        val body: @Composable ColumnScope.() -> Unit = o_2.content(content)
        composer.compose {
            Card(
                modifier = if (defaults.bit(0)) Modifier else modifier!!,
                shape = if (defaults.bit(1)) CardDefaults.shape else shape!!,
                colors = if (defaults.bit(2)) CardDefaults.cardColors() else colors!!,
                elevation = if (defaults.bit(3)) CardDefaults.cardElevation() else elevation!!,
                border = if (defaults.bit(4)) null else border,
                content = body,
            )
        }
    }

    /** CardDefaults.cardColors(containerColor, contentColor, ...). */
    @JvmStatic
    fun k(containerColor: Long, contentColor: Long, composer: o_2, changed: Int, defaults: Int): CardColors =
        composer.compose {
            CardDefaults.cardColors(
                containerColor = if (defaults.bit(0)) Color.Unspecified else colorOf(containerColor),
                contentColor = if (defaults.bit(1)) Color.Unspecified else colorOf(contentColor),
            )
        }

    /**
     * CardDefaults.cardElevation(defaultElevation): the shrunk build calls it without a composer,
     * so the defaults come from the card tokens it reads.
     */
    @JvmStatic
    fun l(defaults: Int, defaultElevation: Float): CardElevation = CardElevation(
        if (defaults.bit(0)) FilledCardTokens.ContainerElevation else Dp(defaultElevation),
        FilledCardTokens.PressedContainerElevation,
        FilledCardTokens.FocusContainerElevation,
        FilledCardTokens.HoverContainerElevation,
        FilledCardTokens.DraggedContainerElevation,
        FilledCardTokens.DisabledContainerElevation,
    )

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun p(composer: o_2): ColorScheme = composer.compose { MaterialTheme.colorScheme }

    /** MaterialTheme.typography. */
    @JvmStatic
    fun r(composer: o_2): Typography = composer.compose { MaterialTheme.typography }
}
