package app.frames

import app.hours.FrameTarget

/** Absent from the first commit: only ActionSuspendLambda kind 16 names it (kind 4 of a frame callback class): the frame's time is not used. */
class FrameCallback(
    @Suppress("unused") private val target: FrameTarget,
    @Suppress("unused") private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
