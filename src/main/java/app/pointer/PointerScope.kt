package app.pointer

/** compose ui's PointerInputScope. */
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
