/*
 * Builds a coroutine scope from a given context.
 */
package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines.CoroutineScope(context) */
object ScopeFactory {
    /**
     * A Job is added if the context lacks one.
     */
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
