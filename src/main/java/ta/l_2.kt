package ta

/** kotlin.collections' CollectionsKt (the ___CollectionsKt part). */
object l_2 {
    /** first(). */
    @JvmStatic
    fun <T> L(list: List<T>): T = list.first()

    /** sortedWith(comparator), the comparator first. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun W(comparator: Comparator<*>, items: Iterable<*>): List<Any?> = items.sortedWith(comparator as Comparator<Any?>)
}
