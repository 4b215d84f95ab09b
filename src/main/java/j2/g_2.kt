/*
 * Aliases Compose's horizontal alignment type, which is the type of b_2's V, W and X.
 */
package j2

typealias g_2 = androidx.compose.ui.Alignment.Horizontal
