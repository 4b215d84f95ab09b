/*
 * Aliases Compose's PointerInputScope as GestureInputScope for gesture handling code.
 */
package gestures

typealias GestureInputScope = androidx.compose.ui.input.pointer.PointerInputScope
