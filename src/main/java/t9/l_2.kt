package t9

import app.promotions.PromotionalNotificationsScreen
import x1.o_2

/** Several files merged under one shrunk name. */
object l_2 {
    /** The "promotional_notifications/{salonId}" route's screen (RouteScreenContent kind 3). */
    @JvmStatic
    fun b(salonId: String, onBack: () -> Unit, composer: o_2, changed: Int) {
        composer.compose { PromotionalNotificationsScreen(salonId, onBack) }
    }
}
