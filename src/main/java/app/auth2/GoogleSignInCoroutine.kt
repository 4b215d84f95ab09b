/*
 * Runs one Google sign-in attempt and acts on the result from GoogleAuthHelper.signIn. A success
 * passes the ID token to GoogleTokenSignInCoroutine, and each other handled result shows a toast.
 * After any branch the caller's in-progress flag is cleared.
 */
package app.auth2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.data.auth.GoogleAuthHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the Google sign-in flow, reports the outcome and clears the in-progress flag.
 */
class GoogleSignInCoroutine(
    val context: Context,
    val serverClientId: String,
    val viewModel: DashboardViewModel,
    val cancelMessage: String,
    val isAuthenticating: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = GoogleAuthHelper.signIn(context, serverClientId)) {
            is GoogleAuthHelper.AuthResult.Success -> {
                val idToken = result.idToken
                // The token sign-in is launched in the view model's scope and is not awaited, so
                // it can outlive this coroutine and may still be running when the flag is reset
                // below.
                viewModel.viewModelScope.launch(block = GoogleTokenSignInCoroutine(viewModel, idToken))
            }
            is GoogleAuthHelper.AuthResult.Cancelled -> {
                Toast.makeText(context, cancelMessage, Toast.LENGTH_SHORT).show()
            }
            is GoogleAuthHelper.AuthResult.NoCredentials -> {
                Toast.makeText(context, "No hay cuentas de Google disponibles", Toast.LENGTH_LONG).show()
            }
            is GoogleAuthHelper.AuthResult.Error -> {
                Toast.makeText(context, "Error: " + result.message, Toast.LENGTH_LONG).show()
            }
        }
        // This is reached after every branch; if signIn throws, this line is skipped and the flag
        // stays set.
        isAuthenticating.value = false
    }
}
