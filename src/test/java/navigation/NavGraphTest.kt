/*
 * Hosts the graph that ScreenContent builds (last argument 1) in a NavHost starting at the
 * dashboard route. It checks that a salon route carries its id argument and that NavigationAction
 * 5 leads back to the dashboard. The builder comes back untyped and is cast to NavGraphBuilder.()
 * -> Unit before NavHost uses it.
 */
package navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.preferences.UserPreferences
import app.ui.navigation.NavigationAction
import com.ixdenor.app.PeluqueriaApplication
import org.junit.Assert.assertEquals
import com.ixdenor.app.resetProcessState
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The main screen's navigation graph (ScreenContent kind 1) as SalonMainScreen hosts it. */
@RunWith(RobolectricTestRunner::class)
class NavGraphTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun aSalonRouteOpensWithItsIdAndBackReturnsToTheDashboard() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val application = activity.application as PeluqueriaApplication
        // Captured from inside setContent, because the controller exists only once composition has
        // run; idleMainLooper lets that happen before it is read.
        var navController: NavHostController? = null
        activity.setContent {
            val controller = rememberNavController()
            navController = controller
            @Suppress("UNCHECKED_CAST")
            val graph = ScreenContent(application.settingsRepository, controller, mutableStateOf(UserPreferences(salonId = "s1")), {}, 1)
                as NavGraphBuilder.() -> Unit
            NavHost(controller, startDestination = routes.DashboardRoute.route, builder = graph)
        }
        ShadowLooper.idleMainLooper()
        val controller = navController!!

        // The s1 segment fills the salonId argument of the link_whatsapp route, which is read back
        // from the back stack entry.
        controller.navigate("link_whatsapp/s1")
        ShadowLooper.idleMainLooper()
        assertEquals("s1", controller.currentBackStackEntry?.arguments?.getString("salonId"))

        NavigationAction(controller, 5).invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(routes.DashboardRoute.route, controller.currentDestination?.route)
    }
}
