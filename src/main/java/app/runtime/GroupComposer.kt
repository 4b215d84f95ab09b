@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.runtime

/** The Composer as GroupComposer (x1.o_2 implements it). */
interface GroupComposer : androidx.compose.runtime.Composer {
    /** startReplaceGroup. */
    fun startGroup(key: Int)

    /** Ends a node (true) or a group (false). */
    fun endGroup(isNode: Boolean)

    fun isSkipping(): Boolean
}
