/*
 * Short alias for the receiver scope of a Row's content.
 */
package d1

typealias x0_2 = androidx.compose.foundation.layout.RowScope
