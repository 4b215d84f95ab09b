package ta

/** kotlin.comparisons' ComparisonsKt. */
object a0_2 {
    /** compareValues(a, b). */
    @JvmStatic
    fun o(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
