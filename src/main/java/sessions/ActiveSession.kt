package sessions

import kotlinx.coroutines.Job

/** The session holding a single-session slot: its job and its value. */
class ActiveSession(@JvmField val job: Job, @JvmField val value: Any?)
