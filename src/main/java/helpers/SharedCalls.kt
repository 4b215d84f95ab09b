@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import x1.o_2

/** The outlined tail of Updater.set for the compound key hash under the name ArticleScreenContent2 calls (see w0.c_2.g). */
object SharedCalls {
    @JvmStatic
    fun applyKeyHash(remembered: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
        w0.c_2.g(remembered, o_2.of(composer), value, setter)
}
