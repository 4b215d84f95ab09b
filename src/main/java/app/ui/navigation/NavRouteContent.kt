/*
 * Four-argument content function that forwards only p3, with a leading 0, to the screen call
 * picked by _id. The companion holds one shared instance for each named route, ids 0 to 5.
 */
package app.ui.navigation

import ta.y
import x1.o_2

// Composable content for fixed destinations; _id selects the screen to show
class NavRouteContent(val _id: Int) : (w0.i_2, b6.k_2, o_2, Int) -> Unit {

    operator override fun invoke(p1: w0.i_2, p2: b6.k_2, p3: o_2, p4: Int) {
        when (_id) {
            0 -> a0.f_2.f(0, p3)
            1 -> y.e(0, p3)
            2 -> a.a_2.a(0, p3)
            3 -> r8.d_2.c(0, p3)
            4 -> r1.f_2.e(0, p3)
            else -> r8.d_2.g(0, p3)
        }
    }

    companion object {
        @JvmField
        val ClientsRoute: NavRouteContent = NavRouteContent(0)
        @JvmField
        val ProfessionalsRoute: NavRouteContent = NavRouteContent(1)
        @JvmField
        val ServicesRoute: NavRouteContent = NavRouteContent(2)
        @JvmField
        val ReconciliationRoute: NavRouteContent = NavRouteContent(3)
        @JvmField
        val ConfigurationRoute: NavRouteContent = NavRouteContent(4)
        @JvmField
        val AdminPanelRoute: NavRouteContent = NavRouteContent(5)
    }

}
