package snapshots

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

/**
 * A snapshotFlow block with a kind: kind 7 reads the scope's animation duration scale
 * (InfiniteTransition's wait for a non-zero scale); kind 3 reads the lazy list's scroll position.
 */
class ValueReader(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> (owner as CoroutineScope).coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        else -> (owner as scrolling.ScrollPosition).firstVisibleItemIndex
    }
}
