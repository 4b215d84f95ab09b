/*
 * Forwards a call to material3 ListItem, turning the untyped headline, supporting, leading and
 * trailing objects into composable bodies and choosing defaults from the mask. Each optional slot
 * stays null when its mask bit is set or the object passed is null, so ListItem leaves that area
 * empty. Modifier and colors must be non-null whenever their bits are clear.
 */
package u1

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import x1.bit
import x1.o_2

/** material3 ListItem. */
object g4_2 {
    /**
     * ListItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors,
     * tonalElevation, shadowElevation): overlineContent was dropped (always the default, bit 2).
     */
    @JvmStatic
    fun a(headline: Any, modifier: Modifier?, supporting: Any?, leading: Any?, trailing: Any?, colors: ListItemColors?,
          tonalElevation: Float, shadowElevation: Float, composer: o_2, changed: Int, defaults: Int) {
        val headlineBody: @Composable () -> Unit = o_2.content(headline)
        // Bits 3, 4 and 5 govern supporting, leading and trailing. For example, a mask with bit 4
        // set drops the leading content even when leading is non-null.
        val supportingBody: (@Composable () -> Unit)? = if (defaults.bit(3) || supporting == null) null else o_2.content(supporting)
        val leadingBody: (@Composable () -> Unit)? = if (defaults.bit(4) || leading == null) null else o_2.content(leading)
        val trailingBody: (@Composable () -> Unit)? = if (defaults.bit(5) || trailing == null) null else o_2.content(trailing)
        composer.compose {
            ListItem(
                headlineContent = headlineBody,
                modifier = if (defaults.bit(1)) Modifier else modifier!!,
                supportingContent = supportingBody,
                leadingContent = leadingBody,
                trailingContent = trailingBody,
                colors = if (defaults.bit(6)) ListItemDefaults.colors() else colors!!,
                tonalElevation = if (defaults.bit(7)) ListItemDefaults.Elevation else Dp(tonalElevation),
                shadowElevation = if (defaults.bit(8)) ListItemDefaults.Elevation else Dp(shadowElevation),
            )
        }
    }
}
