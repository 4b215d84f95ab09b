/*
 * Gives material3's Typography a short name inside package material.
 */
package material

typealias Typography = androidx.compose.material3.Typography
