/*
 * Builds CashRegisterViewModel and its dependencies for ViewModelProvider. Each create call makes
 * new repository instances, a new SyncTimestampManager and a new IO coroutine scope, while the
 * database comes from AppDatabase.getInstance. The salon id is taken from the email as in the
 * ViewModel, but it falls back to a fixed id instead of failing. As a result, the articles
 * repository can be bound to that fallback even while the ViewModel reports a configuration error.
 */
package app.cashregister

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.coroutines3.FirebaseManager
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.data.local.AppDatabase
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.articles.firestores.ArticlesRepository
import com.ixdenor.app.data.local.servicecharges.ServiceChargeLocalRepositoryImpl
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeFirestoreRepositoryImpl
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CashRegisterViewModelFactory(private val application: Application) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is CashRegisterViewModel itself or one of its supertypes.
        if (modelClass.isAssignableFrom(CashRegisterViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")

            // ✅ 1. Crear instancias de las dependencias que necesita el ViewModel
            val database = AppDatabase.getInstance(application)
            val auth = FirebaseAuth.getInstance()
            // This Firestore instance goes only to the articles repository, and the charge
            // repository's Firestore part is built without arguments.
            val firestore = FirebaseManager.getSalonFirestoreOrFallback()
            val syncTimestampManager = SyncTimestampManager(application)
            // Fallback used when there is no signed-in user or email.
            val salonId = auth.currentUser?.email?.substringBefore('@') ?: "DEFAULT_SALON_ID"

            // ✅ 2. Crear el SERVICE CHARGE REPOSITORY
            val serviceRepository = ServiceChargeRepositoryImpl(
                localRepository = ServiceChargeLocalRepositoryImpl(database.serviceChargeDao()),
                firestoreRepository = ServiceChargeFirestoreRepositoryImpl(),
                syncTimestampManager = syncTimestampManager,
                applicationScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            )

            // ✅ 3. Crear el ARTICLES REPOSITORY
            val articlesRepository = ArticlesRepository(
                firestore = firestore,
                salonId = salonId
            )

            // ✅ 4. Devolver el ViewModel con los repositorios ya construidos
            return CashRegisterViewModel(
                application = application,
                serviceChargeRepository = serviceRepository, // Repositorio de Cargos Unificado
                articlesRepository = articlesRepository, // Repositorio de Artículos para el Stock
                auth = auth
            ) as T
        }
        // Reached for any class that CashRegisterViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class for CashRegister")
    }
}
