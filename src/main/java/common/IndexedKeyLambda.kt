package common

/** A lazy list's key by index: the key selector applied to the item at that index (kind 10: articles). */
class IndexedKeyLambda(
    private val kind: Int,
    private val keySelector: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(items[index])!!
}
