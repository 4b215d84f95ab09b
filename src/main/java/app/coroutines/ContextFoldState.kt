@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.coroutines

/** kotlinx.coroutines' internal ThreadState (the fold state of a context's thread elements, DispatchingLambda kind 15). */
internal typealias ContextFoldState = kotlinx.coroutines.internal.ThreadState
