package plans

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.preferences.UserPreferences
import app.ui.whatsapp.DeluxePlanScreen
import x1.a2_2
import x1.o_2

/**
 * A navigation destination's content picked by [kind]. Kind 1 is the graph's "deluxe_plan" screen
 * (the preferences state, the controller): the plan's features and the bot's activation, then
 * LinkWhatsAppAction kind 0, which pops it on the way to link_whatsapp.
 */
class DeluxePlanContent(
    @JvmField val kind: Int,
    @JvmField val state: a2_2<*>,
    @JvmField val navController: NavHostController,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        o_2.of(composer as Composer).compose { DeluxePlanScreen(state as a2_2<UserPreferences>, navController) }
        return Unit
    }
}
