@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package base

/** kotlin.Result as a decompiled suspend lambda receives it (its raw value read through `value`). */
typealias Result = kotlin.Result<Any?>

/** kotlin.Result's failure case (the raw value of a failed Result). */
typealias ResultFailure = kotlin.Result.Failure
