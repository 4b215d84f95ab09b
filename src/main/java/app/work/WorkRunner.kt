package app.work

import app.hours.PendingWork

/** Absent from the first commit: only ActionSuspendLambda kind 15 names it: runs a pending piece of work. */
object WorkRunner {
    suspend fun runPending(work: PendingWork, @Suppress("UNUSED_PARAMETER") unused: Any?) {
        work.run()
    }
}
