package app.collections

/** kotlin.collections helpers as the decompiled Java calls them. */
object ListSupport {
    /** Iterable.plus(Collection): the first's elements, then the second's, in a new list. */
    @JvmStatic
    fun <T> combine(first: Iterable<T>, second: Collection<T>): ArrayList<T> = ArrayList(first.plus(second))

    /** List.last(): throws NoSuchElementException on an empty list. */
    @JvmStatic
    fun <T> lastOf(list: List<T>): T = list.last()
}
