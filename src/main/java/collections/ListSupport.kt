package collections

/** kotlin.collections' toList, as the shrunk build called it. */
object ListSupport {
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
