/*
 * Names the Compose runtime's CompositionLocalMap as c1_2 in package x1.
 */
package x1

typealias c1_2 = androidx.compose.runtime.CompositionLocalMap
