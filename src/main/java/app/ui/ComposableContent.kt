package app.ui

/** Absent from the first commit: only its own ScreenBlocks kind (4), which nothing creates, names it. */
class ComposableContent(private val block: () -> Unit, private val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
