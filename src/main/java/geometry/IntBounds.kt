/*
 * Names Compose's integer rectangle IntRect as IntBounds in package geometry.
 */
package geometry

typealias IntBounds = androidx.compose.ui.unit.IntRect
