package app.auth2

import android.app.Application
import app.notifications.TurnoNotificationManager
import com.ixdenor.app.PeluqueriaApplication
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 collects the signed-in user's data (or marks the state as signed out when
 * nobody is signed in); any other kind signs the user out and clears the stored salon.
 */
class DashboardSessionCoroutine(
    val viewModel: DashboardViewModel,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val auth = viewModel.authRepository
                if (auth.currentUser != null) {
                    // Collection suspends here for as long as the flow emits, and each value goes
                    // to a StateCollector of kind 1.
                    auth.getUserDataFlow().collect(StateCollector(viewModel, 1))
                } else {
                    viewModel.mutableState.value = SignedOutState
                }
            }
            else -> {
                // as? yields null for any other Application type. Listener shutdown is then
                // skipped, but sign-out still runs.
                val application = viewModel.getApplication<Application>() as? PeluqueriaApplication
                if (application != null) {
                    application.servicesRepository.stopListening()
                    TurnoNotificationManager.stopListener()
                }
                // Access is revoked before the state and salon are reset, so observers see
                // SignedOutState only afterwards.
                viewModel.authRepository.signOutAndRevokeAccess()
                viewModel.mutableState.value = SignedOutState
                viewModel.selectedSalonIdFlow.value = null
                viewModel.dataStore.clearSelectedSalonId()
                viewModel.dataRepository.clearCurrentSalonId()
            }
        }
    }
}
