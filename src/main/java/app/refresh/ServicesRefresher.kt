package app.refresh

/** Absent from the first commit: only ActionSuspendLambda kind 11 names it (a services refresh run as a job). */
fun interface ServicesRefresher {
    suspend fun refreshServices()
}
