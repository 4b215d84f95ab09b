package pb

/** kotlinx.coroutines' CancellableContinuation. */
typealias n_2<T> = kotlinx.coroutines.CancellableContinuation<T>
