package app.coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineName

class RequestInfo(
    val boundsProvider: () -> Any?,
    val continuation: CancellableContinuation<*>
) {
    /**
     * boundsProvider is called on every toString, so the text shows the bounds at that moment.
     */
    override fun toString(): String {
        // Requests from named coroutines are rejected.
        if (continuation.context[CoroutineName] != null) {
            throw ClassCastException()
        }
        return "Request@${hashCode().toString(16)}(currentBounds()=${boundsProvider()}, continuation=$continuation)"
    }
}
