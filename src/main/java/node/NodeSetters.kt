/*
 * Exposes five i3.j values as typed, Java-visible fields: a node constructor and four setters,
 * each taking a ComposeUiNode receiver.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ui ComposeUiNode.Companion under a readable name (see i3.j). */
object NodeSetters {
    /**
     * The declared function types make each i3.j assignment type-checked when this file compiles.
     */
    @JvmField val Constructor: () -> ComposeUiNode = i3.j.b
    @JvmField val SetModifier: ComposeUiNode.(Modifier) -> Unit = i3.j.d
    @JvmField val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = i3.j.e
    @JvmField val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = i3.j.f
    @JvmField val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = i3.j.g
}
