package x1

/** MutableState under the readable x1 name some Kotlin files use. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
