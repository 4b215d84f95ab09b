/*
 * Short alias for the padding values type in this package.
 */
package d1

typealias p0_2 = androidx.compose.foundation.layout.PaddingValues
