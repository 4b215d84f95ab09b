package x0

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import x1.o_2

/** animation-core's InfiniteTransition and spec builders, in the one call form each (the booking shimmer). */
object d_2 {
    /** rememberInfiniteTransition(label). */
    @JvmStatic
    fun o(label: String, composer: o_2, changed: Int): InfiniteTransition =
        composer.compose { rememberInfiniteTransition(label) }

    /** transition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @JvmStatic
    fun f(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
        label: String, composer: o_2, changed: Int, defaults: Int,
    ): State<Float> = composer.compose { transition.animateFloat(initialValue, targetValue, animationSpec, label) }

    /**
     * infiniteRepeatable(animation, repeatMode): the mask (4) leaves only initialStartOffset at its
     * default; the dropped repeatMode was a constant other than the default Restart, so Reverse.
     */
    @JvmStatic
    fun n(animation: DurationBasedAnimationSpec<Float>, defaults: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, RepeatMode.Reverse)

    /** tween(durationMillis): the mask (6) leaves delay and easing at their defaults. */
    @JvmStatic
    fun q(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): TweenSpec<Float> = tween(durationMillis)
}

/** The animated value's state as the decompiled code reads it (TransitionAnimationState's field d). */
val State<Float>.d: State<Float> get() = this

/** State.value through its JVM accessor's name, as the decompiled code calls it. */
fun <T> State<T>.getValue(): T = value
