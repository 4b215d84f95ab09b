/*
 * Exposes Dispatchers.IO as a singleton field for running blocking work off the main thread.
 */
package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' IO scheduler (Dispatchers.IO). */
object IoScheduler {
    val instance: CoroutineDispatcher = Dispatchers.IO
}
