package ta

/** kotlin.collections' CollectionsKt. */
object m_2 {
    /** listOf(vararg elements). */
    @JvmStatic
    fun <T> y(elements: Array<out T>): List<T> = listOf(*elements)
}
