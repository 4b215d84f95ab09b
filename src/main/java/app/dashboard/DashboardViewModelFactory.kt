/*
 * Builds a DashboardViewModel together with every repository it needs, wiring them by hand. Each
 * call to create opens the database, takes the FirebaseAuth instance and the Firestore that
 * FirebaseManager returns at that moment, and hands that one Firestore to both the auth and
 * professionals repositories. Every call also makes two new IO coroutine scopes, one for each of
 * those repositories.
 */
package app.dashboard

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.coroutines3.FirebaseManager
import app.preferences.UserPreferencesStore
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.data.auth.AuthRepository
import com.ixdenor.app.data.local.AppDatabase
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.professionals.ProfessionalLocalRepositoryImpl
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalFirestoreRepositoryImpl
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepositoryImpl
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class DashboardViewModelFactory(
    private val application: Application,
    private val dataStore: UserPreferencesStore
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DashboardViewModel::class.java)) {
            val database = AppDatabase.getInstance(application)
            val auth = FirebaseAuth.getInstance()
            // Firestore is resolved when create runs, so the repositories receive whichever
            // instance is active at this call.
            val firestore = FirebaseManager.getSalonFirestoreOrFallback()
            val turnosRepository = TurnosFirestoreRepository()
            
            // Crear AuthRepository
            val authScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            // The same auth instance also reaches the view model, which takes salonId from the
            // part of its current user's email before "@".
            val authRepository = AuthRepository(
                app = application,
                auth = auth,
                firestore = firestore,
                userPreferencesRepository = dataStore,
                externalScope = authScope
            )
            
            val localRepo = ProfessionalLocalRepositoryImpl(professionalDao = database.professionalDao())
            val firestoreRepo = ProfessionalFirestoreRepositoryImpl(firestore = firestore)
            val syncTimestampManager = SyncTimestampManager(context = application)
            // SupervisorJob lets one failing child coroutine end without cancelling the others in
            // this scope.
            val professionalScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            
            val professionalsRepository = ProfessionalsRepositoryImpl(
                localRepository = localRepo,
                firestoreRepository = firestoreRepo,
                syncTimestampManager = syncTimestampManager,
                coroutineScope = professionalScope
            )

            // The cast holds because this branch runs only when T is DashboardViewModel or one of
            // its supertypes.
            @Suppress("UNCHECKED_CAST")
            return DashboardViewModel(
                turnosRepository = turnosRepository,
                professionalsRepository = professionalsRepository,
                dataStore = dataStore,
                authRepository = authRepository,
                firebaseAuth = auth
            ) as T
        }
        // Any other requested class is rejected, so this factory serves only the dashboard.
        throw IllegalArgumentException("Unknown ViewModel class for DashboardViewModel")
    }
}
