package backhandling

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** The progress flow's onCompletion block (kind 0): marks that the flow was collected to its end. */
class CompletionMarker(private val completed: Ref.BooleanRef, completion: Continuation<*>?, kind: Int) {
    fun run() {
        completed.element = true
    }
}
