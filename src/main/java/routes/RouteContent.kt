package routes

/** The routes' screens that take the controller (kinds 0-5) or the preferences store (kind 6). */
typealias RouteContent = app.ui.navigation.RouteScreenContent
