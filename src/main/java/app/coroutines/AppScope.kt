package app.coroutines

/** kotlinx.coroutines' CoroutineScope, as the setup form names it. */
typealias AppScope = kotlinx.coroutines.CoroutineScope
