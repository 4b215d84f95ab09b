package layout

import androidx.compose.ui.Modifier
import x1.o_2

/** foundation-layout SpacerKt under a readable name (see d1.c_2). */
object Spacers {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: o_2) = d1.c_2.a(modifier, composer)
}
