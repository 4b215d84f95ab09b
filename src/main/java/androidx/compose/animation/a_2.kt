package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import x1.bit
import x1.o_2

/** animation's AnimatedVisibilityKt. */
object a_2 {
    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) (the plain, non-scoped form):
     * mask bits 1-4 leave modifier, enter, exit and label at their defaults.
     */
    @JvmStatic
    fun c(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
          content: Any, composer: o_2, changed: Int, defaults: Int) {
        val body: @Composable AnimatedVisibilityScope.() -> Unit = o_2.content(content)
        composer.compose {
            AnimatedVisibility(
                visible = visible,
                modifier = if (defaults.bit(1)) Modifier else modifier!!,
                enter = if (defaults.bit(2) || enter == null) fadeIn() + expandVertically() else enter,
                exit = if (defaults.bit(3) || exit == null) fadeOut() + shrinkVertically() else exit,
                label = if (defaults.bit(4)) "AnimatedVisibility" else label!!,
                content = body,
            )
        }
    }
}
