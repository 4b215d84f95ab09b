package app.admin

/**
 * Absent from the first commit: only ServiceScreenLambda kinds 4 and 8 (whose constructors nothing
 * in it calls) name it, as their menus' trailing icon.
 */
class DropdownIconLambda(private val expandedState: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
