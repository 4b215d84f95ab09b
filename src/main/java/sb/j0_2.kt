package sb

import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines' ReadonlyStateFlow: a state flow seen read-only (what asStateFlow() gives). */
class j0_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
