package x1

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * One shrunk class for two objects: its instance l_2.a is Composer.Empty, and [f] is
 * structuralEqualityPolicy().
 */
class n0_2 {
    override fun toString() = "Empty"

    companion object {
        @JvmField val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    }
}
