package snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import jobs.runSuspending
import kotlin.coroutines.Continuation

/**
 * The screens' SnackbarHostState as MultiActionCoroutine reads it (a final class: held, not
 * extended). showMessage = SnackbarHostState.showSnackbar(message) with the default mask of the
 * real function (bit 1 actionLabel, bit 2 withDismissAction, bit 3 duration).
 */
class MessageHost(@JvmField val real: SnackbarHostState) {
    companion object {
        @JvmStatic
        fun showMessage(host: MessageHost, message: String, continuation: Continuation<*>, defaults: Int): Any? =
            runSuspending(continuation) {
                host.real.showSnackbar(
                    message = message,
                    actionLabel = null,
                    withDismissAction = false,
                    // a cleared bit 3 is a duration R8 dropped as constant: Short (the default without an action)
                    duration = SnackbarDuration.Short
                )
            }
    }
}
