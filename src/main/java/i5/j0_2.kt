@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package i5

/**
 * datastore-core's internal State family: State (a = version), Data (b = value), ReadException
 * (b = the read exception), UnInitialized, Final. Files that import these names suppress
 * INVISIBLE_REFERENCE.
 */
typealias j0_2<T> = androidx.datastore.core.State<T>
typealias d_2 = androidx.datastore.core.Data<*>
typealias d0_2 = androidx.datastore.core.ReadException<*>
typealias b0_2 = androidx.datastore.core.UnInitialized
typealias l0_2 = androidx.datastore.core.Final<*>

val androidx.datastore.core.State<*>.a: Int get() = version
val androidx.datastore.core.Data<*>.b: Any? get() = value
val androidx.datastore.core.ReadException<*>.b: Throwable get() = readException
