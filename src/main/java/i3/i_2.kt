@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i3

/** The layout node's constructor (ComposeUiNode.Constructor, [j.b]). */
typealias i_2 = () -> androidx.compose.ui.node.ComposeUiNode
