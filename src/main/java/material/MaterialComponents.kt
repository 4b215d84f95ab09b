package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import x1.o_2

/** material3 buttons and Card under readable names (see u1.c6_2), called with the readable runtime.Composer. */
object MaterialComponents {
    /** IconButton(onClick, modifier, enabled, colors, content). */
    @JvmStatic
    fun IconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any,
                   composer: Composer, changed: Int, defaults: Int) =
        u1.c6_2.g(onClick, modifier, enabled, colors, content, o_2.of(composer), changed, defaults)

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    @JvmStatic
    fun TextButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
                   elevation: ButtonElevation?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        u1.c6_2.j(onClick, modifier, enabled, shape, colors, elevation, content, o_2.of(composer), changed, defaults)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic
    fun Button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
               elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
               composer: Composer, changed: Int, defaults: Int) =
        u1.c6_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content,
            o_2.of(composer), changed, defaults)

    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun Card(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
             content: Any, composer: Composer, changed: Int, defaults: Int) =
        u1.c6_2.c(modifier, shape, colors, elevation, border, content, o_2.of(composer), changed, defaults)

    /** Snackbar(snackbarData, modifier, shape), material3's defaults for the rest. */
    @JvmStatic
    fun Snackbar(snackbarData: androidx.compose.material3.SnackbarData, modifier: Modifier?, shape: Shape?,
                 composer: Composer, changed: Int) = o_2.of(composer).compose {
        androidx.compose.material3.Snackbar(snackbarData, modifier ?: Modifier,
            shape = shape ?: androidx.compose.material3.SnackbarDefaults.shape)
    }

    /** CardDefaults.cardElevation(defaultElevation), without a composer as the shrunk build calls it. */
    @JvmStatic
    fun cardElevation(defaults: Int, defaultElevation: Float): CardElevation = u1.c6_2.l(defaults, defaultElevation)
}
