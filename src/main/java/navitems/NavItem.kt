package navitems

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.PointOfSale
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Inventory
import androidx.compose.material.icons.outlined.PointOfSale
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import com.ixdenor.app.R
import routes.AgendaRoute
import routes.DashboardRoute
import routes.InventoryRoute
import routes.ReportsRoute
import routes.SalesRoute

/**
 * The main screen's bottom-bar items (app.ui.CardContent kind 8): the graph's route, the label's
 * string and the icon shown selected (activeStyle) or not (inactiveStyle), as NavIcon reads them.
 * Absent from the first commit: written from those callers over the graph's route objects.
 */
sealed class NavItem(val route: String, val labelRes: Int, val activeStyle: ImageVector, val inactiveStyle: ImageVector) {
    object Home : NavItem(DashboardRoute.route, R.string.nav_home, Icons.Filled.Home, Icons.Outlined.Home)
    object Agenda : NavItem(AgendaRoute.route, R.string.nav_agenda, Icons.Filled.DateRange, Icons.Outlined.DateRange)
    object Sales : NavItem(SalesRoute.route, R.string.nav_sales, Icons.Filled.PointOfSale, Icons.Outlined.PointOfSale)
    object Inventory : NavItem(InventoryRoute.route, R.string.nav_inventory, Icons.Filled.Inventory, Icons.Outlined.Inventory)
    object Reports : NavItem(ReportsRoute.route, R.string.nav_settings, Icons.Filled.Settings, Icons.Outlined.Settings)

    companion object {
        /** The bar's items, in order. */
        @JvmField val items: List<NavItem> = listOf(Home, Agenda, Sales, Inventory, Reports)
    }
}

/** The item icon (selected flag, item, label as its description): app.ui.navigation.ThemedTextContent. */
internal typealias NavIcon = app.ui.navigation.ThemedTextContent

/**
 * The two items kind 8 shows without a label. Absent from the first commit: no line tells which
 * items they are, and every item of the bar has its label, so none is.
 */
object IconOnlyItem {
    @JvmField val instance: NavItem? = null
}

object IconOnlyItemAlt {
    @JvmField val instance: NavItem? = null
}
