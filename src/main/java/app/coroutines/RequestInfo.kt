/*
 * Pairs a bounds lookup with a suspended continuation for debug output; the provider is called
 * again on each toString, so the text shows the bounds at that moment.
 */
package app.coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineName

class RequestInfo(
    val boundsProvider: () -> Any?,
    val continuation: CancellableContinuation<*>
) {
    /**
     * Both forms print the hash code in hexadecimal.
     */
    override fun toString(): String {
        // Requests from named coroutines show the coroutine name.
        val name = continuation.context[CoroutineName]?.name
        if (name != null) {
            return "Request@${hashCode().toString(16)}[$name](currentBounds()=${boundsProvider()}, continuation=$continuation)"
        }
        return "Request@${hashCode().toString(16)}(currentBounds()=${boundsProvider()}, continuation=$continuation)"
    }
}
