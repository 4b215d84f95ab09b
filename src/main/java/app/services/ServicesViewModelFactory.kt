/*
 * Builds ServicesViewModel instances for ViewModelProvider, passing on the repository, DAO,
 * preferences store and nullable Application it holds. A request for any class that
 * ServicesViewModel cannot be assigned to throws IllegalArgumentException.
 */
package app.services

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixdenor.app.data.local.professionals.ProfessionalDao
import com.ixdenor.app.data.local.services.IServicesRepository
import app.preferences.UserPreferencesStore

class ServicesViewModelFactory(
    private val servicesRepository: IServicesRepository,
    private val professionalDao: ProfessionalDao,
    private val userPreferencesRepository: UserPreferencesStore,
    private val application: Application?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel or any other supertype of ServicesViewModel, and
        // the cast below holds for those too.
        if (modelClass.isAssignableFrom(ServicesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ServicesViewModel(servicesRepository, professionalDao, userPreferencesRepository, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
