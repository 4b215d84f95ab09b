package ta

/** kotlin.collections CollectionsKt: H = MutableList.removeLast. */
object r_2 {
    @JvmStatic
    fun <T> H(list: MutableList<T>): T = list.removeAt(list.lastIndex)
}
