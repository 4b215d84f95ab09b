/*
 * Exposes the same five i3.j values as NodeSetters under upper-case names. Both objects read one
 * source, so a change to i3.j reaches both.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ui ComposeUiNode.Companion under the names ArticleScreenContent2 reads (see i3.j). */
object UiNodeSetters {
    /**
     * Java invokes the receiver-typed setters with the node as the first argument.
     */
    @JvmField val CONSTRUCTOR: () -> ComposeUiNode = i3.j.b
    @JvmField val SET_MODIFIER: ComposeUiNode.(Modifier) -> Unit = i3.j.d
    @JvmField val SET_LOCAL_MAP: ComposeUiNode.(CompositionLocalMap) -> Unit = i3.j.e
    @JvmField val SET_MEASURE_POLICY: ComposeUiNode.(MeasurePolicy) -> Unit = i3.j.f
    @JvmField val SET_KEY_HASH: ComposeUiNode.(Int) -> Unit = i3.j.g
}
