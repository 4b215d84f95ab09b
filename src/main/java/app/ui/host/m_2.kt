package app.ui.host

/** kotlin's string templates outlined (the quick sale's article lines), and material-icons' path helpers as the settings card's icons call them. */
object m_2 {
    @JvmStatic
    fun g(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun e(value: Int, prefix: String): String = prefix + value

    /** A new path that starts with moveTo(x, y). */
    @JvmStatic
    fun k(x: Float, y: Float): ka.e_2 = ka.e_2(1).also { it.i(x, y) }

    /** moveTo(x, y), then horizontalLineToRelative(dx) and verticalLineToRelative(dy). */
    @JvmStatic
    fun o(path: ka.e_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.i(x, y)
        path.f(dx)
        path.n(dy)
    }
}
