/*
 * Zero-argument callback that reads the salon id from the current preferences value each time it
 * runs and, chosen by _id, builds a "link_whatsapp/" or "promotional_notifications/" route for
 * that salon.
 */
package app.ui.navigation

import app.preferences.UserPreferences
import b6.NavCalls
import b6.j0_2
import b6.o
import x1.a2_2

class LinkWhatsAppAction(
    val clientState: a2_2<UserPreferences>,
    val navController: j0_2,
    val _id: Int
) : () -> Unit {

    /**
     * This constructor always uses _id 0, the only case that passes NavOptionsConfig(23) options
     * along with the route.
     */
    constructor(navController: j0_2, clientState: a2_2<UserPreferences>) : this(clientState, navController, 0)

    operator override fun invoke() {
        when (_id) {
            0 -> {
                val salonId = clientState.value.salonId
                // Without a salon id, case 0 falls back to o() on the controller, while every
                // other case does nothing.
                if (salonId != null) {
                    val route = "link_whatsapp/" + salonId
                    NavCalls.n(navController, route, b6.g_2.f(NavOptionsConfig(23)), 4)
                } else {
                    navController.o()
                }
            }
            1 -> {
                val salonId = clientState.value.salonId
                if (salonId != null) {
                    NavCalls.n(navController, "link_whatsapp/" + salonId, null, 6)
                }
            }
            else -> {
                val salonId = clientState.value.salonId
                if (salonId != null) {
                    NavCalls.n(navController, "promotional_notifications/" + salonId, null, 6)
                }
            }
        }
    }
}
