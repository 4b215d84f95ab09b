package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

/** animation's EnterExitTransitionKt; a null spec or the mask's bit 0 keeps the default spec. */
@Suppress("UNCHECKED_CAST")
object b0_2 {
    /** expandVertically(animationSpec) (mask 14: expandFrom, clip, initialHeight default). */
    @JvmStatic
    fun b(spec: Any?, defaults: Int): EnterTransition =
        if (spec == null || defaults and 1 != 0) expandVertically() else expandVertically(spec as FiniteAnimationSpec<IntSize>)

    /** shrinkVertically(animationSpec) (mask 14). */
    @JvmStatic
    fun f(spec: Any?, defaults: Int): ExitTransition =
        if (spec == null || defaults and 1 != 0) shrinkVertically() else shrinkVertically(spec as FiniteAnimationSpec<IntSize>)

    /** fadeIn(animationSpec, initialAlpha) (mask 3: both default). */
    @JvmStatic
    fun c(spec: Any?, defaults: Int): EnterTransition =
        if (spec == null || defaults and 1 != 0) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>)

    /** fadeOut(animationSpec, targetAlpha) (mask 3). */
    @JvmStatic
    fun d(spec: Any?, defaults: Int): ExitTransition =
        if (spec == null || defaults and 1 != 0) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>)
}
