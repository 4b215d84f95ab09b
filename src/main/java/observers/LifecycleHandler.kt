package observers

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * A lifecycle observer picked by [kind]. Kind 1 is the observer navigation.ScreenContent kind 2
 * registers for its (viewModel, key, state); absent from the first commit: nothing constructs that
 * effect, and nothing tells what the observer does with the events.
 */
class LifecycleHandler(
    @JvmField val viewModel: Any?,
    @JvmField val key: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
