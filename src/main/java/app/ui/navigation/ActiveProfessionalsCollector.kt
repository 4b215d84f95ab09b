package app.ui.navigation

/** The bottom-bar item whose icons ThemedTextContent (NavIcon) shows. */
typealias ActiveProfessionalsCollector = navitems.NavItem
