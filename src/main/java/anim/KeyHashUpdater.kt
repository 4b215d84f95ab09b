@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package anim

import x1.o_2

/** The node's compound key hash written when it changed (see w0.c_2.g), under a readable name. */
object KeyHashUpdater {
    @JvmStatic
    fun update(remembered: Int, composer: o_2, value: Int, setter: Function2<*, *, *>) =
        @Suppress("UNCHECKED_CAST")
        w0.c_2.g(remembered, composer, value, setter as androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit)
}
