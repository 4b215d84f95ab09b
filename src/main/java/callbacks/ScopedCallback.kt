package callbacks

/** Absent from the first commit: only ArticleScreenContent2 kind 5 (the theme switch's toggle, kind 9) names it; issue 14 fills it. */
class ScopedCallback(val kind: Int, val scope: Any?, val target: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = Unit
}
