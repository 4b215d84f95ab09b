/*
 * Republishes the ComposeUiNode factory and property setters held in i3.j under descriptive names.
 * The suppressions allow reaching Compose's internal node types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package i3

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ui ComposeUiNode.Companion under readable names (see i3.j). */
object NodeSetters {
    @JvmField val nodeConstructor: () -> ComposeUiNode = j.b
    /**
     * Each setter is a receiver lambda, called as node.setModifier(modifier).
     */
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = j.d
    @JvmField val setCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = j.e
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = j.f
    @JvmField val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = j.g
}
