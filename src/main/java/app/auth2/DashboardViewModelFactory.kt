/*
 * Creates a DashboardViewModel from the four dependencies this factory holds, passing them to its
 * constructor unchanged, whenever a ViewModelProvider asks for that class.
 */
package app.auth2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.preferences.UserPreferencesStore
import com.ixdenor.app.data.auth.AuthRepository
import com.ixdenor.app.data.subscription.MercadoPagoSubscriptionRepository

class DashboardViewModelFactory(
    val application: Application,
    val authRepository: AuthRepository,
    val dataRepository: UserPreferencesStore,
    val subscriptionRepository: MercadoPagoSubscriptionRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when the requested class is DashboardViewModel or one of its
        // supertypes, so the cast below holds; any other class throws.
        if (!modelClass.isAssignableFrom(DashboardViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return DashboardViewModel(application, authRepository, dataRepository, subscriptionRepository) as T
    }
}
