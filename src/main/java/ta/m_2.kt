package ta

/** kotlin.collections' CollectionsKt. */
object m_2 {
    /** listOf(vararg elements). */
    @JvmStatic
    fun <T> y(elements: Array<out T>): List<T> = listOf(*elements)

    /** throwIndexOverflow (a forEachIndexed index past Int.MAX_VALUE). */
    @JvmStatic
    fun A(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
