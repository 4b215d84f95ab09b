@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package animation

import androidx.compose.ui.node.ComposeUiNode
import x1.Composer
import x1.o_2

/** The outlined tail of Updater.set for the compound key hash, under a readable name (see w0.c_2.g). */
object Hashing {
    @JvmStatic
    fun updateCompositeKeyHash(remembered: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
        w0.c_2.g(remembered, o_2.of(composer), value, setter)
}
