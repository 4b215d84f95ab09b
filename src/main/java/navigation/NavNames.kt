package navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** navigation's controller, back-stack entry and destination hierarchy under the names app.ui.CardContent reads. */
typealias NavController = androidx.navigation.NavHostController
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

object Destinations {
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
