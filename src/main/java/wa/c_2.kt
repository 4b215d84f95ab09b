package wa

/** Shrunk name of `kotlin.coroutines.Continuation`. */
typealias c_2<T> = kotlin.coroutines.Continuation<T>
