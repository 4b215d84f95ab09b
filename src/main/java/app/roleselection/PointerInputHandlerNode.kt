@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.roleselection

/** ActionSuspendLambda kind 0's receiver: compose-ui's pointer input node, whose handler runs with the node as its scope. */
typealias PointerInputHandlerNode = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
