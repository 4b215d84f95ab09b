/*
 * Launches a coroutine in the given scope that runs LoadLicensesAction with the manager, both
 * states and this object's kind, so a tap returns at once while loading runs asynchronously.
 */
package app.license

import androidx.compose.runtime.MutableState
import app.admin.LoadLicensesAction
import com.ixdenor.app.data.license.DeviceLicenseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The licences tab's reload (ScaffoldContent, kind 1): the licences are read again, loading shown meanwhile. */
class ReloadLicensesAction(
    private val scope: CoroutineScope,
    private val manager: DeviceLicenseManager,
    private val loadingState: MutableState<*>,
    private val licensesState: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // A new coroutine starts on every invocation, so repeated taps can overlap.
        scope.launch { LoadLicensesAction(manager, loadingState as MutableState<Any?>, licensesState as MutableState<Any?>, kind)(this) }
    }
}
