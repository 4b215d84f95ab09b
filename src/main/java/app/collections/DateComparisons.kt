package app.collections

/** kotlin.comparisons' compareValues, as the calendar's comparator calls it. */
object DateComparisons {
    @JvmStatic
    fun compareDates(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
