package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A DisposableEffect's onDispose picked by [kind]. Kind 9 (navigation.ScreenContent kind 2):
 * removes the observer [second] from the lifecycle of the owner [first] it was added to.
 */
class ObserverDisposal(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            else -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}
