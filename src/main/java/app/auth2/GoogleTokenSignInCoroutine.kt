package app.auth2

import kotlinx.coroutines.CoroutineScope

/**
 * Signs into Firebase with the Google ID token, then loads the user's data as the start-up does;
 * a failed sign-in shows its message on the sign-in screen.
 */
class GoogleTokenSignInCoroutine(
    val viewModel: DashboardViewModel,
    val idToken: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = LoadingState.INSTANCE
        val result = viewModel.authRepository.signInWithGoogle(idToken, null)
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.mutableState.value = AuthError(error.message ?: "Error al iniciar sesión")
        } else {
            DashboardSessionCoroutine(viewModel, 0).invoke(scope)
        }
    }
}
