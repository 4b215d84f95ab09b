package r8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector
import app.preferences.UserPreferencesStore
import x1.o_2

/** Several library files merged under one shrunk name. */
object d_2 {
    /** The AutoMirrored.Filled.OpenInNew icon, built once (material-icons' cache field). */
    @JvmField var a_3: ImageVector? = null

    /** The paywall's "MercadoPago está verificando tu pago" icon: GUESS Icons.Filled.HourglassEmpty. */
    @JvmStatic
    fun Y(): ImageVector = Icons.Filled.HourglassEmpty

    /** The paywall's "Recibirás una notificación" icon: GUESS Icons.Filled.Notifications. */
    @JvmStatic
    fun b0(): ImageVector = Icons.Filled.Notifications
    /** The navigation graph's "sales" screen (RouteScreenContent kind 6, with the preferences store): the cash register. */
    @JvmStatic
    fun f(settings: UserPreferencesStore, composer: o_2, changed: Int) = app.ui.compose.AppUtils.CashRegisterScreen(changed, composer)

    /** The navigation graph's "reconciliation" screen (NavRouteContent id 3): app.appointments.ReconciliationScreen. */
    @JvmStatic
    fun c(changed: Int, composer: o_2) {
        composer.compose { app.appointments.ReconciliationScreen() }
    }

    /** The navigation graph's "calendar" screen (NavRouteContent id 5, routes.ScreenLambdas.agenda): the agenda. */
    @JvmStatic
    fun g(changed: Int, composer: o_2) = composer.compose { app.calendar.CalendarScreen() }
}
