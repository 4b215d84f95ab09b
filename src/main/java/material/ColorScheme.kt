/*
 * Gives material3's ColorScheme a short name inside package material.
 */
package material

typealias ColorScheme = androidx.compose.material3.ColorScheme
