package scheduling

/** kotlinx.coroutines' scheduler dispatcher (internal there): typed as its public supertype. */
typealias SchedulerDispatcher = kotlinx.coroutines.CoroutineDispatcher
