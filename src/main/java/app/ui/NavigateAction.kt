package app.ui

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import navitems.NavItem

/**
 * A bottom-bar item's click (CardContent kind 8 builds it as kind 6): to the item's route, one copy
 * of it on top of the start destination (the home), whatever was opened from the others dropped.
 */
class NavigateAction(val kind: Int, val navController: NavHostController, val item: NavItem) : () -> Unit {
    override fun invoke() {
        navController.navigate(item.route) {
            popUpTo(navController.graph.findStartDestination().id)
            launchSingleTop = true
        }
    }
}
