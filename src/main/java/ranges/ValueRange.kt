/*
 * Gives Kotlin's IntRange, a closed range of Int values, the name ValueRange.
 */
package ranges

typealias ValueRange = kotlin.ranges.IntRange
