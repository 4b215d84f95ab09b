package j2

import androidx.compose.ui.Modifier
import x1.Composer
import x1.o_2

/** ui materializeModifier under a readable name (see j2.a_2). */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = a_2.c(modifier, o_2.of(composer))
}
