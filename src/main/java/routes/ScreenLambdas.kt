package routes

import app.ui.navigation.NavRouteContent

/**
 * The graph's argument-less screens: NavRouteContent's singletons. NavRouteContent names ids 2 and
 * 5 Services and AdminPanel, but "services" and "admin_panel" are RouteScreenContent kinds 0 and 5;
 * GUESS: id 2 is the inventory (its screen's class a.a_2 holds the Inventory icon cache), id 5 the
 * agenda.
 */
object ScreenLambdas {
    @JvmField val clients: NavRouteContent = NavRouteContent.ClientsRoute
    @JvmField val professionals: NavRouteContent = NavRouteContent.ProfessionalsRoute
    @JvmField val agenda: NavRouteContent = NavRouteContent.AdminPanelRoute
    @JvmField val inventory: NavRouteContent = NavRouteContent.ServicesRoute
    @JvmField val reconciliation: NavRouteContent = NavRouteContent.ReconciliationRoute
    @JvmField val configuration: NavRouteContent = NavRouteContent.ConfigurationRoute
}
