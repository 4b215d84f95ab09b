/*
 * Applies a weight of one to a modifier through the shared row scope instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package d1

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** foundation's RowScopeInstance (y0_2.a): [a] is Modifier.weight(1f). */
class y0_2 private constructor() {
    fun a(modifier: Modifier): Modifier = with(RowScopeInstance) { modifier.weight(1f) }

    companion object {
        /**
         * The only instance, because the constructor is private.
         */
        @JvmField val a = y0_2()
    }
}
