@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package w0

import androidx.compose.ui.node.ComposeUiNode
import x1.o_2

/** Code the shrunk build outlined from the layout node updates. */
object c_2 {
    /** The tail of Updater.set for the compound key hash: remember it, then apply it to the node. */
    @JvmStatic
    fun g(remembered: Int, composer: o_2, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.b0(remembered)
        composer.real.apply(value, setter)
    }

    /** The same, for a setter held as an [i3.h_2]. */
    @JvmStatic
    @JvmName("gHeld")
    @Suppress("UNCHECKED_CAST")
    fun g(remembered: Int, composer: o_2, value: Int, setter: ComposeUiNode.(Nothing) -> Unit) =
        g(remembered, composer, value, setter as ComposeUiNode.(Int) -> Unit)

    /** A hashCode step: (acc + value.hashCode()) * factor. */
    @JvmStatic
    fun b(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
