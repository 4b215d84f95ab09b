package ea

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * The two transitions the navigation graph's routes use (NavOptionsConfig kinds 0-22, as
 * routes.RouteTransitions): [a] for entering, [b] for leaving. GUESS: no animation (None); the
 * first commit keeps only the two constants.
 */
object c_2 {
    @JvmField
    val a: EnterTransition = EnterTransition.None

    @JvmField
    val b: ExitTransition = ExitTransition.None
}
