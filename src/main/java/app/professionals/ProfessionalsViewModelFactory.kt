/*
 * Builds ProfessionalsViewModel for ViewModelProvider. It assembles a ProfessionalsRepositoryImpl
 * from the Room DAO, the Firestore that FirebaseManager returns, a sync-timestamp manager and an
 * IO scope, then pairs it with the application's settings repository. Each create call builds a
 * new repository and a new scope.
 */
package app.professionals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.coroutines3.FirebaseManager
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.professionals.ProfessionalLocalRepositoryImpl
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalFirestoreRepositoryImpl
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Builds the professionals view model on the salon's professionals repository, as DashboardViewModelFactory builds it. */
class ProfessionalsViewModelFactory(private val application: PeluqueriaApplication) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails with IllegalArgumentException naming it.
        require(modelClass.isAssignableFrom(ProfessionalsViewModel::class.java)) { "Unknown ViewModel class: ${modelClass.name}" }
        // The Firestore is resolved once, when create runs; a salon initialised later does not
        // reach this repository. SupervisorJob keeps one failed child job from cancelling the
        // others.
        val repository = ProfessionalsRepositoryImpl(
            ProfessionalLocalRepositoryImpl(application.database.professionalDao()),
            ProfessionalFirestoreRepositoryImpl(FirebaseManager.getSalonFirestoreOrFallback()),
            SyncTimestampManager(application),
            CoroutineScope(Dispatchers.IO + SupervisorJob()),
        )
        // The unchecked cast holds because of the require check above.
        return ProfessionalsViewModel(repository, application.settingsRepository) as T
    }
}
