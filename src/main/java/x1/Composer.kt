@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package x1

import androidx.compose.runtime.CompositionLocal

/** The Composer as x1.Composer (x1.o_2 implements it): shrunk and readable members mixed. */
interface Composer : androidx.compose.runtime.Composer {
    fun x(): Boolean
    fun L()
    fun G(): Any?
    fun p(isNode: Boolean)
    fun h(value: Any?): Boolean
    fun b0(value: Any?)
    fun <T> k(local: CompositionLocal<T>): T
    fun end(isNode: Boolean)
}
