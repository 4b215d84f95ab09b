@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package runtime

import androidx.compose.runtime.CompositionLocalMap

/** The Composer under a readable name (x1.o_2 implements it): the extras its callers use. */
interface Composer : androidx.compose.runtime.Composer {
    /** Ends a node (true) or a group (false). */
    fun end(isNode: Boolean)

    fun isSkipping(): Boolean

    fun canSkip(): Boolean

    fun skipGroup()

    fun currentCompositionLocalMap(): CompositionLocalMap
}
