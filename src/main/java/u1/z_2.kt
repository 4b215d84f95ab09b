/*
 * Exposes ButtonDefaults' content padding as a static field and builds ButtonColors for callers
 * that pass a composer and a defaults mask.
 */
package u1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Color
import x1.bit
import x1.colorOf
import x1.o_2

/** material3 ButtonDefaults. */
object z_2 {
    /** ButtonDefaults.ContentPadding. */
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    /** ButtonDefaults.buttonColors(containerColor, contentColor): the shrunk build dropped the changed flags. */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: o_2, defaults: Int): ButtonColors =
        composer.compose {
            // A set bit passes Color.Unspecified, which buttonColors treats as its own default and
            // resolves from the theme. For example, defaults 1 keeps only the caller's content
            // colour.
            ButtonDefaults.buttonColors(
                containerColor = if (defaults.bit(0)) Color.Unspecified else colorOf(containerColor),
                contentColor = if (defaults.bit(1)) Color.Unspecified else colorOf(contentColor),
            )
        }
}
