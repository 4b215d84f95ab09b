/*
 * Wraps two navigation helpers: building NavOptions from a callback, and finding a graph's start
 * destination.
 */
package b6

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** navigation statics: f = navOptions(block), a = NavGraph.findStartDestination. */
object g_2 {
    /**
     * The callback receives the NavOptionsBuilder as its argument.
     */
    @JvmStatic
    fun f(block: (Any?) -> Any?): NavOptions = navOptions { block(this) }

    @JvmStatic
    fun a(graph: NavGraph): NavDestination = with(NavGraph) { graph.findStartDestination() }
}
