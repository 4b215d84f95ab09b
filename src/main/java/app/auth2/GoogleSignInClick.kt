package app.auth2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The Google sign-in button: marks the sign-in as running and starts it in scope. */
class GoogleSignInClick(
    val context: Context,
    val viewModel: DashboardViewModel,
    val serverClientId: String,
    val cancelMessage: String,
    val scope: CoroutineScope,
    val isAuthenticating: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        isAuthenticating.value = true
        scope.launch(block = GoogleSignInCoroutine(context, serverClientId, viewModel, cancelMessage, isAuthenticating))
    }
}
