/*
 * Four-argument screen content whose kind picks a screen. argument must be a j0_2 controller for
 * kinds 0 to 5 and a UserPreferencesStore for anything higher. Kinds 1 to 5 each keep a
 * NavigationAction, with ids 0, 5, 6, 7 and 8 in turn, stored in p3 between R and p(false), and
 * pass it as the back callback. Kinds 1 to 3 also pass the salonId read from p2's arguments.
 */
package app.ui.navigation

import app.preferences.UserPreferencesStore
import b6.a
import b6.j0_2
import x1.o_2

class RouteScreenContent(val argument: Any, val kind: Int) : (w0.i_2, b6.k_2, o_2, Int) -> Unit {

    operator override fun invoke(p1: w0.i_2, p2: b6.k_2, p3: o_2, p4: Int) {
        when (kind) {
            0 -> x9.i_2.c(argument as j0_2, p3, 0)
            1 -> {
                val navController = argument as j0_2
                // A missing argument bundle or a missing key both yield an empty id rather than
                // null.
                val id = p2.a()?.getString("salonId") ?: ""
                // Remembered back action, recreated when the controller changes
                p3.R(678544246)
                val changed = p3.h(navController)
                var onBack = p3.G()
                if (changed || onBack === x1.l_2.a) {
                    onBack = NavigationAction(navController, 0)
                    p3.b0(onBack)
                }
                p3.p(false)
                a0.f_2.r(id, onBack as () -> Unit, p3, 0)
            }
            2 -> {
                val navController = argument as j0_2
                val id = p2.a()?.getString("salonId") ?: ""
                p3.R(678563734)
                val changed = p3.h(navController)
                var onBack = p3.G()
                if (changed || onBack === x1.l_2.a) {
                    onBack = NavigationAction(navController, 5)
                    p3.b0(onBack)
                }
                p3.p(false)
                a.a_2.g(id, onBack as () -> Unit, p3, 0)
            }
            3 -> {
                val navController = argument as j0_2
                val id = p2.a()?.getString("salonId") ?: ""
                p3.R(678583990)
                val changed = p3.h(navController)
                var onBack = p3.G()
                if (changed || onBack === x1.l_2.a) {
                    onBack = NavigationAction(navController, 6)
                    p3.b0(onBack)
                }
                p3.p(false)
                t9.l_2.b(id, onBack as () -> Unit, p3, 0)
            }
            4 -> {
                // Kinds 4 and 5 take no salon id, and here R is called before the cast rather than
                // after reading the id.
                p3.R(678594358)
                val navController = argument as j0_2
                val changed = p3.h(navController)
                var onBack = p3.G()
                if (changed || onBack === x1.l_2.a) {
                    onBack = NavigationAction(navController, 7)
                    p3.b0(onBack)
                }
                p3.p(false)
                a3.c_2.g(onBack as () -> Unit, p3, 0)
            }
            5 -> {
                p3.R(678610902)
                val navController = argument as j0_2
                val changed = p3.h(navController)
                var onBack = p3.G()
                if (changed || onBack === x1.l_2.a) {
                    onBack = NavigationAction(navController, 8)
                    p3.b0(onBack)
                }
                p3.p(false)
                e0.h_2.a(onBack as () -> Unit, p3, 0)
            }
            else -> r8.d_2.f(argument as UserPreferencesStore, p3, 0)
        }
    }
}
