package flow

import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines' ReadonlyStateFlow (asStateFlow): a read-only view of a state flow, built from Java. */
class ReadOnlyStateFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
