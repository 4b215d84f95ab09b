/*
 * Forwards an Icon call that carries its composer and flag words to material3's Icon. Defaults
 * bits 2 and 3 swap in the empty Modifier for modifier and the current LocalContentColor for tint.
 */
package u1

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import x1.bit
import x1.colorOf
import x1.o_2

/** material3 Icon. */
object y3_2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: o_2,
        changed: Int, defaults: Int,
    ) = composer.compose {
        // tint arrives as a raw Long, and colorOf turns it back into a Color.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (defaults.bit(2)) Modifier else modifier!!,
            tint = if (defaults.bit(3)) LocalContentColor.current else colorOf(tint),
        )
    }
}
