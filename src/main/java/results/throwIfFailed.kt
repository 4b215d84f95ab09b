package results

/** kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed result. */
fun throwIfFailed(result: Result<Any?>) {
    result.getOrThrow()
}
