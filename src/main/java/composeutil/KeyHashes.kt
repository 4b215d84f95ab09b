@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package composeutil

import androidx.compose.ui.node.ComposeUiNode
import x1.o_2

/** The outlined tail of Updater.set for the compound key hash, under a readable name (see w0.c_2.g). */
object KeyHashes {
    @JvmStatic
    fun update(remembered: Int, composer: o_2, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
        w0.c_2.g(remembered, composer, value, setter)
}
