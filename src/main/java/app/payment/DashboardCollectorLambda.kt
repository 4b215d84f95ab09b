package app.payment

import app.flowcollect.EventSource

/** Absent from the first commit: only ActionSuspendLambda kind 9 names it (the job collecting [source]'s events). */
class DashboardCollectorLambda(@JvmField val source: EventSource)
