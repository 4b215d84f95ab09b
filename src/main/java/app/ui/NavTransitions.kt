package app.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** The navigation graph's screen transitions (ActionLambda kinds 21-28 hand them to NavHost). */
object NavTransitions {
    @JvmField val enter: EnterTransition = fadeIn()
    @JvmField val exit: ExitTransition = fadeOut()
}
