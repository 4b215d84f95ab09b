@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** foundation-layout BoxScopeInstance: [a] is the scope, its align on the empty Modifier as a(alignment). */
object b_2 {
    @JvmField val a = Scope()

    class Scope {
        /** Modifier.align(alignment) inside a Box. */
        fun a(alignment: Alignment): Modifier = with(BoxScopeInstance) { Modifier.align(alignment) }
    }
}
