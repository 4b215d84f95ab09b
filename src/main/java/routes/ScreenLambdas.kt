package routes

import app.ui.navigation.NavRouteContent

/**
 * The graph's argument-less screens: NavRouteContent's singletons. NavRouteContent names ids 2 and
 * 5 Services and AdminPanel, but "services" and "admin_panel" are RouteScreenContent kinds 0 and 5;
 * ids 2 and 5 run the two screens left: a.a_2.a, the articles (ArticlesScreen, beside the
 * articles' Inventory icon), for "inventory", and r8.d_2.g, the agenda (beside the reconciliation,
 * r8.d_2.c), for "calendar".
 */
object ScreenLambdas {
    @JvmField val clients: NavRouteContent = NavRouteContent.ClientsRoute
    @JvmField val professionals: NavRouteContent = NavRouteContent.ProfessionalsRoute
    @JvmField val agenda: NavRouteContent = NavRouteContent.AdminPanelRoute
    @JvmField val inventory: NavRouteContent = NavRouteContent.ServicesRoute
    @JvmField val reconciliation: NavRouteContent = NavRouteContent.ReconciliationRoute
    @JvmField val configuration: NavRouteContent = NavRouteContent.ConfigurationRoute
}
