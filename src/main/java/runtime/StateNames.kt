package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState

/** compose runtime's MutableState and State under the names ArticleScreenContent2 casts to. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias ObservedState<T> = State<T>

/** Composer.Empty (the slot table's empty marker) under a readable name. */
object EmptySlot {
    @JvmField val VALUE: Any = Composer.Empty
}

/** A snapshot Int state whose value is read as intValue() (the stock dialog's projected stock). */
@Suppress("UNCHECKED_CAST")
class IntValueState(initial: Int) : SnapshotMutableState<Int> by (mutableStateOf(initial) as SnapshotMutableState<Int>) {
    fun intValue(): Int = value
}
