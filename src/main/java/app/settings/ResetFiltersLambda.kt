package app.settings

/**
 * Absent from the first commit: only ServiceScreenLambda kind 3 (which nothing in it creates) names
 * it, as its header button's click.
 */
class ResetFiltersLambda(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
    }
}
