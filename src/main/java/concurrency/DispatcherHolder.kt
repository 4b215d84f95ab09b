/*
 * Exposes the shared default coroutine dispatcher as one field.
 */
package concurrency

import kotlinx.coroutines.Dispatchers
import scheduling.SchedulerDispatcher

/** kotlinx.coroutines' default scheduler (Dispatchers.Default). */
object DispatcherHolder {
    /**
     * Read once, when the object is initialised.
     */
    val dispatcher: SchedulerDispatcher = Dispatchers.Default
}
