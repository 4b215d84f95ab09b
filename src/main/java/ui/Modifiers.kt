package ui

import androidx.compose.ui.Modifier
import x1.o_2

/** ui materializeModifier under a readable name (see j2.a_2). */
object Modifiers {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: o_2): Modifier = j2.a_2.c(modifier, composer)
}
