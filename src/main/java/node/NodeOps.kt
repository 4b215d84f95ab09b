@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.ui.node.ComposeUiNode

/** ui ComposeUiNode.Companion under the names app.ui.CardContent reads (see i3.j). */
object NodeOps {
    @JvmField val constructor: () -> ComposeUiNode = i3.j.b
    @JvmField val setModifier = i3.j.d
    @JvmField val setLocalMap = i3.j.e
    @JvmField val setMeasurePolicy = i3.j.f
    @JvmField val setKeyHash = i3.j.g
}
