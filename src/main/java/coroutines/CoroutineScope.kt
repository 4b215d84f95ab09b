/*
 * Gives the kotlinx coroutine scope type a name in this package.
 */
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
