package r1

import androidx.navigation.NavController
import x1.o_2

/** Several files merged under one shrunk name. */
object f_2 {
    /** The Filled.Language icon, built once by the settings card (material-icons' cache field). */
    @JvmField
    var c: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** A view model made by its class's no-argument constructor (lifecycle's default factory, app.scope.ScopeViewModelFactory). */
    @JvmStatic
    fun <T> i(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()

    /** NavController.navigate(route) with no options (NavigationAction kinds 1-4). */
    @JvmStatic
    fun k(navController: NavController, route: String) {
        navController.navigate(route)
    }

    /** The navigation graph's "configuration" screen (NavRouteContent id 4): the opening hours and time zone. */
    @JvmStatic
    fun e(changed: Int, composer: o_2) = composer.compose { configui.ConfigurationScreen() }
}
