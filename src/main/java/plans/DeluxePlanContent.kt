package plans

import androidx.navigation.NavHostController
import x1.a2_2

/**
 * A navigation destination's content picked by [kind]. Kind 1 is the graph's "deluxe_plan" screen
 * (the preferences state, the controller); absent from the first commit: nothing tells its body
 * (LinkWhatsAppAction kind 0, which pops it on the way to link_whatsapp, is the only trace).
 */
class DeluxePlanContent(
    @JvmField val kind: Int,
    @JvmField val state: a2_2<*>,
    @JvmField val navController: NavHostController,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? = Unit
}
