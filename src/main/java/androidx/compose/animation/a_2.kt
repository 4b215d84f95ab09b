package androidx.compose.animation

import androidx.compose.runtime.Composable
import x1.o_2

/** animation's AnimatedVisibilityKt. */
object a_2 {
    /** AnimatedVisibility(visible, content) with the library's default modifier, transitions and label. */
    @JvmStatic
    fun c(visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
          content: Any, composer: o_2, changed: Int, defaults: Int) = composer.compose {
        AnimatedVisibility(visible, content = o_2.content<@Composable AnimatedVisibilityScope.() -> Unit>(content))
    }
}
