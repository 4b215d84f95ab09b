/*
 * Exposes Dispatchers.IO as a static INSTANCE field for callers.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcher {
    /** Dispatchers.IO */
    val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}
