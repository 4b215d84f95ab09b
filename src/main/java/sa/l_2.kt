@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package sa

/** kotlin.Result's failure box; [a] is its exception (a file reading it imports sa.*). */
typealias l_2 = kotlin.Result.Failure

val l_2.a: Throwable get() = exception
