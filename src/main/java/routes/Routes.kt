package routes

/** The graph's route transitions (navigation/ScreenContent kind 1): NavOptionsConfig kinds 0-22. */
typealias RouteTransitions = app.ui.navigation.NavOptionsConfig

/** The reports route's screen (store, sign-out action, controller, preferences state). */
typealias ReportsContent = app.ui.navigation.ScreenRouteContent

/*
 * Route names the graph reads from objects. The first commit keeps only the names of these
 * objects: their values are GUESSES (the dashboard's as SalonMainScreen takes it, the agenda's as
 * the appointment notification's "navigate_to" extra names it).
 */
object DashboardRoute {
    const val route: String = "dashboard"
}

object AgendaRoute {
    const val route: String = "calendar"
}

object SalesRoute {
    const val route: String = "sales"
}

object InventoryRoute {
    const val route: String = "inventory"
}

object ReportsRoute {
    const val route: String = "reports"
}
