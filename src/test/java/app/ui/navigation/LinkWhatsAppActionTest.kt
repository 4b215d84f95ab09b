/*
 * Builds a NavHostController on a three-route graph, with the plan screen pushed on top of the
 * dashboard. It runs LinkWhatsAppAction kind 0 with or without a salon id in the preferences. Then
 * it checks which routes remain on the back stack.
 */
package app.ui.navigation

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.preferences.UserPreferences
import org.junit.Assert.assertEquals
import com.ixdenor.app.resetProcessState
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deluxe plan's "activate the bot" step: LinkWhatsAppAction kind 0 over the graph's routes. */
@RunWith(RobolectricTestRunner::class)
class LinkWhatsAppActionTest {
    @After
    fun tearDown() = resetProcessState()

    /**
     * The ComposeNavigator must be registered before the graph is set, since every destination is
     * a composable.
     */
    private fun controllerOnThePlanScreen(): NavHostController {
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "dashboard") {
            composable("dashboard") {}
            composable("deluxe_plan") {}
            composable("link_whatsapp/{salonId}") {}
        }
        navController.navigate("deluxe_plan")
        return navController
    }

    /**
     * The back stack also holds the graph's own entry, which is filtered out so only screen routes
     * are compared.
     */
    private fun routes(navController: NavHostController) =
        navController.currentBackStack.value.mapNotNull { it.destination.route }.filter { it != navController.graph.route }

    @Test
    fun linksTheSalonAndLeavesThePlanScreen() {
        val navController = controllerOnThePlanScreen()

        LinkWhatsAppAction(mutableStateOf(UserPreferences(salonId = "s1")), navController, 0).invoke()

        // The plan screen is gone and the link route sits above the dashboard, so leaving the link
        // screen returns to the dashboard.
        assertEquals(listOf("dashboard", "link_whatsapp/{salonId}"), routes(navController))
        // The salon id fills the {salonId} argument of the pushed route.
        assertEquals("s1", navController.currentBackStackEntry?.arguments?.getString("salonId"))
    }

    @Test
    fun withoutASalonItOnlyGoesBack() {
        val navController = controllerOnThePlanScreen()

        // Default preferences carry no salon id, and the action only pops the plan screen.
        LinkWhatsAppAction(mutableStateOf(UserPreferences()), navController, 0).invoke()

        assertEquals(listOf("dashboard"), routes(navController))
    }
}
