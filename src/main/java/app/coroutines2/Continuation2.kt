package app.coroutines2

/** kotlin.coroutines.Continuation. */
typealias Continuation2<T> = kotlin.coroutines.Continuation<T>
