package app.hours

import app.flowcollect.EventSource
import kotlinx.coroutines.channels.Channel

// Absent from the first commit: only ActionSuspendLambda kinds 14-16 name these (a day-hours view
// model collecting events, pending work, and a node driven by frames after wake-ups).

class DayHoursViewModel(@JvmField val source: EventSource)

fun interface PendingWork {
    suspend fun run()
}

/** Waits for [wakeups]; while [frameListener] is set, calls it once per frame. */
class FrameDrivenNode {
    @JvmField var wakeups: Channel<Unit>? = null
    @JvmField var frameListener: Any? = null
}

fun interface FrameListenerImpl {
    fun onFrame()
}

enum class FrameTarget { DEFAULT }
