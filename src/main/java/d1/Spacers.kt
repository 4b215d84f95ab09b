package d1

import androidx.compose.ui.Modifier
import x1.Composer
import x1.o_2

/** foundation-layout Spacer under a readable name (see d1.c_2). */
object Spacers {
    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer) = c_2.a(modifier, o_2.of(composer))
}
