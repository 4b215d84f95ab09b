/*
 * Creates new coroutine scopes and supervisor jobs through plain factory functions.
 */
package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * A supervisor job keeps one child's failure from cancelling its siblings.
 */
object CoroutineFactories {
    /** kotlinx.coroutines.CoroutineScope(context) */
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** kotlinx.coroutines.SupervisorJob() */
    fun supervisorJob(): CompletableJob = SupervisorJob()
}
