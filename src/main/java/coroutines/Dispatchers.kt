/*
 * Gives the kotlinx dispatchers holder a name in this package.
 */
package coroutines

typealias Dispatchers = kotlinx.coroutines.Dispatchers
