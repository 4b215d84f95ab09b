/*
 * Wraps material3 MaterialTheme so a caller can override any of colour scheme, shapes and
 * typography while inheriting the rest from the current theme.
 */
package u1

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import x1.bit
import x1.o_2

/** material3 MaterialThemeKt. */
object m4_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content). */
    @JvmStatic
    fun a(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Any, composer: o_2,
          changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = o_2.content(content)
        composer.compose {
            // Bits 0 to 2 select the current theme's colour scheme, shapes and typography. With
            // mask 5 (bits 0 and 2), only shapes comes from the argument, which must then be
            // non-null.
            MaterialTheme(
                colorScheme = if (defaults.bit(0)) MaterialTheme.colorScheme else colorScheme!!,
                shapes = if (defaults.bit(1)) MaterialTheme.shapes else shapes!!,
                typography = if (defaults.bit(2)) MaterialTheme.typography else typography!!,
                content = body,
            )
        }
    }
}
