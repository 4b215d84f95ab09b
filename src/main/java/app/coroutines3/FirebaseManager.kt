/*
 * Keeps one Firestore client for an admin project and one for a salon project in this singleton.
 * The admin client is whatever was assigned to adminFirestore, otherwise the default app's
 * instance. initSalonFirebase has to run before a salon client exists: it registers a FirebaseApp
 * named "salon" and keeps that app's Firestore. The getters try the salon client first, then the
 * admin client, then the default instance, so callers get a client even before setup.
 */
package app.coroutines3

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore

object FirebaseManager {

	private var adminClient: FirebaseFirestore? = null

    /**
     * The admin client set at start-up; until then, the default app's instance.
     */
    var adminFirestore: FirebaseFirestore
        /**
         * The JVM name keeps this getter from clashing with the getAdminFirestore function below.
         */
        @JvmName("adminFirestore") get() = adminClient ?: FirebaseFirestore.getInstance()
        set(value) { adminClient = value }
    private var salonFirestore: FirebaseFirestore? = null

    init {
        // Admin project options; built here but not registered.
        FirebaseOptions.Builder()
            .setProjectId("YOUR_PROJECT_ID")
            .setApplicationId("YOUR_APPLICATION_ID")
            .setApiKey("YOUR_API_KEY")
            .setStorageBucket("YOUR_STORAGE_BUCKET")
            .build()
    }

    fun getAdminFirestore(): FirebaseFirestore {
        return adminFirestore ?: FirebaseFirestore.getInstance()
    }

    fun getSalonFirestoreOrFallback(): FirebaseFirestore {
        val result = salonFirestore ?: adminFirestore ?: FirebaseFirestore.getInstance()
        android.util.Log.d("MultiFirebaseManager", "getSalonFirestoreOrFallback() → Project: ${result.app.options.projectId}, App: ${result.app.name}")
        android.util.Log.d("MultiFirebaseManager", "  salonFirestore=${salonFirestore != null}, adminFirestore=${adminFirestore != null}")
        return result
    }

    /**
     * Returns early when the "salon" app already targets config.projectId. Otherwise the old app
     * is deleted first, because that name can be registered only once while the app exists.
     * Example: the salon client is on project A and config names B, so A's app is deleted and a
     * new one is built for B.
     */
    fun initSalonFirebase(context: Context, config: app.coroutines3.SalonFirebaseConfig) {
        val targetProjectId = config.projectId

        if (salonFirestore != null) {
            // getInstance throws when no app has that name; the resulting null skips the delete.
            val currentApp = try { FirebaseApp.getInstance("salon") } catch (e: Exception) { null }
            if (currentApp != null && currentApp.options.projectId == targetProjectId) {
                android.util.Log.d("MultiFirebaseManager", "♻️ Reutilizando Firebase del salón: $targetProjectId")
                return
            }
            currentApp?.delete()
            salonFirestore = null
        }

        try {
            val options = FirebaseOptions.Builder()
                .setProjectId(targetProjectId)
                .setApplicationId(config.applicationId)
                .setApiKey(config.apiKey)
                .setStorageBucket(config.storageBucket)
                .build()

            val app = FirebaseApp.initializeApp(context, options, "salon")
            salonFirestore = FirebaseFirestore.getInstance(app)

            android.util.Log.d("MultiFirebaseManager", "✅ Salon Firebase inicializado: $targetProjectId")
        } catch (e: Exception) {
            android.util.Log.e("MultiFirebaseManager", "❌ Error inicializando Salon Firebase", e)
            // The error is rethrown after logging. salonFirestore is always null on entry to this
            // block, so the getters keep falling back to the admin client.
            throw e
        }
    }

    fun isSalonFirebaseReady(): Boolean = salonFirestore != null

    fun getSalonFirestoreOrFallback2(): FirebaseFirestore = getSalonFirestoreOrFallback()
}
