/*
 * Names ui-graphics ImageVector as f_2 in package w2.
 */
package w2

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
