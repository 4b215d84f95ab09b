/*
 * Builds the animated content for the Google sign-in step: a full-width button 56 dp high, with
 * its label taken from RoleSelectionContent and a GoogleSignInClick as its click handler. The
 * handler is remembered across recompositions and rebuilt only when the scope, context, server
 * client id, view model or cancel message changes.
 */
package app.auth2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ElevatedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Animated content holding the full-width Google sign-in button.
 */
fun googleSignInContent(
    context: Context,
    viewModel: DashboardViewModel,
    serverClientId: String,
    cancelMessage: String,
    scope: CoroutineScope,
    isAuthenticating: MutableState<Boolean>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val onClick = remember(scope, context, serverClientId, viewModel, cancelMessage) {
        // isAuthenticating is not a remember key, so the handler keeps the MutableState it was
        // given when it was last built.
        GoogleSignInClick(context, viewModel, serverClientId, cancelMessage, scope, isAuthenticating)
    }
    ElevatedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(56.dp),
        content = RoleSelectionContent.googleSignInButtonContent
    )
}
