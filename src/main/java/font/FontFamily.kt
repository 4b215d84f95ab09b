/*
 * Aliases Compose's FontFamily so members of package font use it unqualified.
 */
package font

typealias FontFamily = androidx.compose.ui.text.font.FontFamily
