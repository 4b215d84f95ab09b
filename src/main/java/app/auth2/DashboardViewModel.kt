package app.auth2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.UserPreferencesStore
import com.ixdenor.app.data.auth.AuthRepository
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.model.User
import com.ixdenor.app.data.subscription.MercadoPagoSubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the signed-in user's state; loads it on creation and clears it on sign-out.
 */
class DashboardViewModel(
    application: Application,
    val authRepository: AuthRepository,
    val dataStore: UserPreferencesStore,
    mercadoPagoSubscriptionRepository: MercadoPagoSubscriptionRepository
) : AndroidViewModel(application) {
    /**
     * Starts at LoadingState until the init coroutine writes user data or SignedOutState.
     */
    val mutableState = MutableStateFlow<LicenseState>(LoadingState.INSTANCE)
    /**
     * Read-only view for observers; only mutableState is written.
     */
    val state: StateFlow<LicenseState> = mutableState.asStateFlow()
    /**
     * The signed-in salon's user record; null means no salon is chosen, and sign-out resets it to null.
     */
    val selectedSalonIdFlow = MutableStateFlow<User?>(null)
    val selectedSalonId: StateFlow<User?> = selectedSalonIdFlow.asStateFlow()
    val dataRepository = SyncTimestampManager(application.applicationContext)

    /**
     * Runs in viewModelScope, so the user-data collection stops when the ViewModel is cleared.
     */
    init {
        // Kind 0: load the current user's data.
        viewModelScope.launch(block = DashboardSessionCoroutine(this, 0))
    }

    /** The user's data is stored: the gate may go on. */
    fun onUserLoaded(user: User) {
        mutableState.value = IdleState.INSTANCE
    }

    fun reload() {
        // Kind 1: sign out and clear the stored session data.
        viewModelScope.launch(block = DashboardSessionCoroutine(this, 1))
    }
}
