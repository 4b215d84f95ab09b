package d1

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import x1.o_2

/** foundation-layout SpacerKt. */
object c_2 {
    /** Spacer(modifier). */
    @JvmStatic
    fun a(modifier: Modifier, composer: o_2) = composer.compose { Spacer(modifier) }
}
