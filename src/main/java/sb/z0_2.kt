@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package sb

/** kotlinx.coroutines' ThrowingCollector (the collector of a cancelled transformLatest); [a] is its error. */
typealias z0_2 = kotlinx.coroutines.flow.ThrowingCollector

val z0_2.a: Throwable get() = e
