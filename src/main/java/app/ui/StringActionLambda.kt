/*
 * Turns a string into a background clipboard copy. Invoking it launches a ClipboardCopyJob in the
 * stored scope, passing the clipboard, the text and the snackbar state.
 */
package app.ui

import builders.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState as SnackbarState
import androidx.compose.ui.platform.ClipboardManager as ClipboardAccess

class StringActionLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val dataSource: ClipboardAccess,
    @JvmField val navigationHandler: SnackbarState,
    @JvmField val kind: Int
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                val job = ClipboardCopyJob(dataSource, text, navigationHandler, null, 0)
                CoroutineBuilders.launch(scope, null, null, job, 3)
            }
            else -> {
                val job = ClipboardCopyJob(dataSource, text, navigationHandler, null, 1)
                CoroutineBuilders.launch(scope, null, null, job, 3)
            }
        }
    }
}
