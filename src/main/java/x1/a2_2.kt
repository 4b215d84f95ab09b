/*
 * Names the Compose runtime's State<T> as a2_2, keeping its type parameter.
 */
package x1

typealias a2_2<T> = androidx.compose.runtime.State<T>
