package x1

/** Updater.set under a readable name in x1 (see x1.d_2.S). */
object ComposeSupport {
    @JvmStatic
    fun setNodeValue(setter: Function2<*, *, *>, value: Any?, composer: Composer) =
        d_2.S(setter, value, o_2.of(composer))
}
