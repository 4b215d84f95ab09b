package transitions

import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** A transition's target state. */
typealias TransitionTarget = Any

/**
 * One frame of an infinite transition (kind 4): the frame time (or the tooling override's time)
 * goes to the clock, and the duration scale of the scope is stored in [scale].
 */
@Suppress("UNCHECKED_CAST")
class FrameTask(
    private val override: State<*>,
    private val clock: swipe.AnimationClock,
    private val scale: Ref.FloatRef,
    private val scope: CoroutineScope,
    kind: Int
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val time = (override.value as State<Long>?)?.value ?: frameTimeNanos
        clock(time)
        scale.element = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
    }
}
