/*
 * Exposes Compose UI's internal ComposeUiNode companion members as plain fields: a constructor
 * that makes a layout node, and setters for its modifier, composition locals, measure policy and
 * composite key hash. The file-level suppressions are what let it read those members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package i3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.ComposeUiNode

/** ui ComposeUiNode.Companion: the layout node's constructor and setters. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object j {
    @JvmField val b: () -> ComposeUiNode = ComposeUiNode.Constructor
    /**
     * Each setter is an extension function value, so it is called as node.d(modifier) or d(node,
     * modifier), with the node made by b.
     */
    @JvmField val d: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    @JvmField val e: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val g: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
