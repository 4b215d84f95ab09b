/*
 * Draws the sign-in screen as one centred column on the primary colour. A local isAuthenticating
 * flag decides which of two animated slots is shown. googleSignInContent receives that flag
 * together with the context, the view model, the scope and two resource strings read here.
 */
package app.auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth2.DashboardViewModel
import app.auth2.RoleSelectionContent
import app.auth2.googleSignInContent
import com.ixdenor.app.R

/**
 * Sign-in screen: the app's name over the Google sign-in button; while a sign-in runs the button
 * gives way to a spinner.
 */
@Composable
fun AuthScreen(viewModel: DashboardViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Held with remember rather than rememberSaveable, so it goes back to false when the activity
    // is recreated.
    val isAuthenticating = remember { mutableStateOf(false) }
    // Both strings are read during composition, where stringResource is allowed, and are passed
    // down for use inside the sign-in coroutine.
    val serverClientId = stringResource(R.string.default_web_client_id)
    val cancelMessage = stringResource(R.string.auth_sign_in_cancelled)
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary).padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.app_name),
            style = MaterialTheme.typography.headlineLarge,
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(48.dp))
        // This slot and the one below watch the same flag with opposite values, so exactly one of
        // them is the visible target at any time; during the transition both can be on screen.
        AnimatedVisibility(
            visible = !isAuthenticating.value,
            content = googleSignInContent(context, viewModel, serverClientId, cancelMessage, scope, isAuthenticating),
        )
        AnimatedVisibility(visible = isAuthenticating.value, content = RoleSelectionContent.loadingIndicator)
    }
}
