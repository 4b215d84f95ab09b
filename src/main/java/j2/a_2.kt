package j2

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import x1.o_2

/** ui ComposedModifierKt. */
object a_2 {
    /** materializeModifier(modifier). */
    @JvmStatic
    fun c(modifier: Modifier, composer: o_2): Modifier = composer.real.materialize(modifier)
}
