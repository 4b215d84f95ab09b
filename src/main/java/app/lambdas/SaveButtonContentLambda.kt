package app.lambdas

/**
 * Absent from the first commit: only ServiceScreenLambda kind 0 (the price card of the absent
 * ComposeUtils.PricingSection) names it, as the save button's content.
 */
class SaveButtonContentLambda(private val state: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
