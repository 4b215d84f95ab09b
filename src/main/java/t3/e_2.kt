/*
 * Adapts the boundary methods f, g, j and k to SegmentFinder, so an implementer writes only those
 * four. Each override forwards its offset unchanged and returns the implementer's answer as is.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package t3

import androidx.compose.ui.text.android.selection.SegmentFinder

/** ui-text's SegmentFinder under its shrunk member names (-1 is "none"). */
interface e_2 : SegmentFinder {
    /** nextStartBoundary. */
    fun f(offset: Int): Int

    /** previousEndBoundary. */
    fun g(offset: Int): Int

    /** previousStartBoundary. */
    fun j(offset: Int): Int

    /** nextEndBoundary. */
    fun k(offset: Int): Int

    /**
     * A -1 from f passes through untouched, so SegmentFinder's callers see exactly what the
     * implementer returned.
     */
    override fun nextStartBoundary(offset: Int): Int = f(offset)
    override fun previousEndBoundary(offset: Int): Int = g(offset)
    override fun previousStartBoundary(offset: Int): Int = j(offset)
    override fun nextEndBoundary(offset: Int): Int = k(offset)
}
