package app.ui.host

/** kotlin's string templates outlined (the quick sale's article lines). */
object m_2 {
    @JvmStatic
    fun g(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun e(value: Int, prefix: String): String = prefix + value
}
