/*
 * Gives a navigation graph's start destination and its deep-link search short names.
 */
package b6

import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** navigation's NavGraph: T = startDestinationId, k(request, searchChildren, lastVisited) = matchDeepLinkComprehensive. */
typealias f0_2 = NavGraph

val NavGraph.T: Int get() = startDestinationId

/**
 * Parent graphs are always searched too, since true is passed as the third argument.
 */
fun NavGraph.k(request: NavDeepLinkRequest, searchChildren: Boolean, lastVisited: NavDestination): NavDestination.DeepLinkMatch? =
    matchDeepLinkComprehensive(request, searchChildren, true, lastVisited)
