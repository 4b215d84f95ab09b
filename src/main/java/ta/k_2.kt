package ta

/** kotlin.collections ArraysKt: K = IntArray.toMutableList. */
object k_2 {
    @JvmStatic
    fun K(array: IntArray): MutableList<Int> = array.toMutableList()
}
