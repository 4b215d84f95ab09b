package statecore

/** compose runtime's MutableState. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
