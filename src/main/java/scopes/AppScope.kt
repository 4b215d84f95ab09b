/*
 * Gives kotlinx.coroutines' CoroutineScope the name AppScope within this package.
 */
package scopes

typealias AppScope = kotlinx.coroutines.CoroutineScope
