package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Lifecycle and Lifecycle.State under their shrunk names. */
typealias p_2 = Lifecycle
typealias o_2 = Lifecycle.State

/** repeatOnLifecycle's body (kind 0): runs the block each time the lifecycle reaches the state. */
fun l0_2(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    completion: Continuation<*>?,
    kind: Int
): suspend CoroutineScope.() -> Any? = { lifecycle.repeatOnLifecycle(state, block) }
