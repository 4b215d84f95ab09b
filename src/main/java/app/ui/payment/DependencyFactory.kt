/*
 * Builds one application dependency per call, picking the concrete type from the kind code fixed
 * at construction, so a single function-typed class can serve several dependency slots of
 * PeluqueriaApplication; the last branch reads application.database and
 * application.syncTimestampManager.value, so those must be obtainable before it runs.
 */
package app.ui.payment

import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.auth.AuthRepository
import com.ixdenor.app.data.local.AppDatabase
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.services.firestores.ServicesRepositoryImpl
import com.ixdenor.app.data.subscription.MercadoPagoSubscriptionRepository
import app.preferences.UserPreferencesStore
import app.coroutines3.FirebaseManager

// DependencyFactory: crea, según kind, las dependencias perezosas de PeluqueriaApplication.
class DependencyFactory(
    private val application: PeluqueriaApplication,
    private val kind: Int
) : () -> Any {
    /**
     * Kinds 0 to 4 map to fixed types, and any other value, negatives included, falls through to
     * the services repository; the result is typed Any, so each caller must cast it back to the
     * type it expects.
     */
    override fun invoke(): Any = when (kind) {
        0 -> UserPreferencesStore(application)
        1 -> MercadoPagoSubscriptionRepository(application)
        2 -> AppDatabase.getInstance(application)
        3 -> SyncTimestampManager(application)
        4 -> AuthRepository(
            app = application,
            auth = FirebaseAuth.getInstance(),
            firestore = FirebaseManager.getSalonFirestoreOrFallback(),
            userPreferencesRepository = application.settingsRepository,
            externalScope = application.applicationScope
        )
        else -> ServicesRepositoryImpl(
            serviceDao = (application.database as AppDatabase).serviceDao(),
            syncTimestampManager = application.syncTimestampManager.value as SyncTimestampManager,
            externalScope = application.applicationScope
        )
    }
}
