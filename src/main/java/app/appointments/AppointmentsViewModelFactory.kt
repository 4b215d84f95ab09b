/*
 * Builds the AppointmentsViewModel with its four dependencies. Professionals and service charges
 * each get a repository that pairs a Room-backed local store with a Firestore store, and both
 * share one database instance and one SyncTimestampManager. The appointments repository and
 * FirebaseAuth are passed in directly.
 */
package app.appointments

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.coroutines3.FirebaseManager
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.data.local.AppDatabase
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.professionals.ProfessionalLocalRepositoryImpl
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalFirestoreRepositoryImpl
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepositoryImpl
import com.ixdenor.app.data.local.servicecharges.ServiceChargeLocalRepositoryImpl
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeFirestoreRepositoryImpl
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeRepositoryImpl
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Absent from the first commit: the reconciliation screen's view model, with its repositories built as the other factories build them. */
class AppointmentsViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * viewModel() calls this only when its store has no AppointmentsViewModel yet, so the
     * repositories below are built once per view model and not on every recomposition.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that AppointmentsViewModel cannot be assigned to is rejected here, so the cast
        // at the end always holds.
        if (!modelClass.isAssignableFrom(AppointmentsViewModel::class.java)) throw IllegalArgumentException("Unknown ViewModel class")
        val database = AppDatabase.getInstance(application)
        // One SyncTimestampManager instance is shared by both repositories.
        val syncTimestampManager = SyncTimestampManager(application)
        // The SupervisorJob means that a failed child coroutine in this IO scope does not cancel
        // the repository's other coroutines.
        val professionalsRepository = ProfessionalsRepositoryImpl(
            localRepository = ProfessionalLocalRepositoryImpl(database.professionalDao()),
            firestoreRepository = ProfessionalFirestoreRepositoryImpl(FirebaseManager.getSalonFirestoreOrFallback()),
            syncTimestampManager = syncTimestampManager,
            coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        )
        // Unlike the professionals repository, this one is given no coroutine scope.
        val serviceChargeRepository = ServiceChargeRepositoryImpl(
            localRepository = ServiceChargeLocalRepositoryImpl(database.serviceChargeDao()),
            firestoreRepository = ServiceChargeFirestoreRepositoryImpl(),
            syncTimestampManager = syncTimestampManager,
        )
        @Suppress("UNCHECKED_CAST")
        return AppointmentsViewModel(TurnosFirestoreRepository(), professionalsRepository, serviceChargeRepository, FirebaseAuth.getInstance()) as T
    }
}
