/*
 * Screen content that reads the role from the preferences holder on every invocation and passes
 * it, with the stored store, back callback and controller, to a0_2.e; p1, p2 and p4 go unused.
 */
package app.ui.navigation

import app.preferences.UserPreferences
import app.preferences.UserPreferencesStore
import b6.j0_2
import ta.a0_2
import x1.a2_2
import x1.o_2

class ScreenRouteContent(
    val salon: UserPreferencesStore,
    val onBack: () -> Unit,
    val navController: j0_2,
    val stateHolder: a2_2<UserPreferences>
) : (w0.i_2, b6.k_2, o_2, Int) -> Unit {

    operator override fun invoke(p1: w0.i_2, p2: b6.k_2, p3: o_2, p4: Int) {
        val role = stateHolder.value.role
        a0_2.e(
            salon,
            onBack,
            navController,
            role,
            p3,
            0
        )
    }
}
