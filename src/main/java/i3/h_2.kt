@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i3

/** One of the layout node's setters ([j.d] .. [j.g]), held whatever value it sets. */
typealias h_2 = androidx.compose.ui.node.ComposeUiNode.(Nothing) -> Unit
