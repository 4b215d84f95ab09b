package configui

/** Absent from the first commit: only OpeningHoursComposables.HeaderLambda (which nothing reads) wraps it; declared empty. */
object OpeningHoursHeaderContent : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
