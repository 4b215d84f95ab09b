package state

/** A Compose state whose value is read (collectAsState's State, or a MutableState). */
typealias MutableValue<T> = androidx.compose.runtime.State<T>
