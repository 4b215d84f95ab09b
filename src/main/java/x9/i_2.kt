package x9

import app.services.ServicesScreen
import b6.j0_2
import x1.o_2

/** Several files merged under one shrunk name. */
object i_2 {
    /** The "services" route's screen (RouteScreenContent kind 0): app.services.ServicesScreen. */
    @JvmStatic
    fun c(navController: j0_2, composer: o_2, changed: Int) {
        composer.compose { ServicesScreen(navController) }
    }
}
