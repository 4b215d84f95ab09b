package platform

import androidx.compose.ui.MotionDurationScale

/** The coroutine context key of the animation duration scale. */
object AnimationPolicy {
    @JvmField
    val Key: MotionDurationScale.Key = MotionDurationScale.Key
}
