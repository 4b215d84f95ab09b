/*
 * Sets up process-wide state: a long-lived coroutine scope, the saved language applied to the base
 * context, Firebase with App Check, and lazily built repositories. attachBaseContext turns the
 * saved language into a locale configuration and, below API 33, records the requested locale list
 * in AppLocaleRegistry. onCreate initializes Firebase before anything reads it. When a user is
 * already signed in, it derives a tenant id and hands it to the auth and services repositories and
 * to the notification helpers. Each repository is built on its first access.
 */
package com.ixdenor.app

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import android.util.Log
import app.ui.payment.DependencyFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.app.data.ConfigurationRepository
import com.ixdenor.app.data.ConfigurationRepositoryImpl
import com.ixdenor.app.data.auth.AppointmentsRepository
import com.ixdenor.app.data.local.AppDatabase
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.auth.AuthRepository
import com.ixdenor.app.data.local.services.IServicesRepository
import com.ixdenor.app.data.local.services.firestores.ServicesRepositoryImpl
import com.ixdenor.app.data.subscription.MercadoPagoSubscriptionRepository
import com.ixdenor.app.services.FirebaseNotificationService
import app.preferences.UserPreferencesStore
import app.notifications.TurnoNotificationManager
import scopes.AppScope
import coroutines.CoroutineFactories
import dispatchers.IoDispatcher
import locales.AppLocaleList
import delegates.AppLocaleRegistry
import prefs.LanguagePreferences
import app.coroutines3.FirebaseManager
import java.util.Locale
import java.util.Objects

class PeluqueriaApplication : Application() {

    // ── Scope ligado a la vida del proceso ───────────────────────────────────
    // Sobrevive a Activities, ViewModels, Services.
    val applicationScope: AppScope =
        CoroutineFactories.scopeOf(CoroutineFactories.supervisorJob() + IoDispatcher.INSTANCE)

    override fun attachBaseContext(base: Context) {
        val language = LanguagePreferences.getLanguage(base)
        val locale = Locale.Builder().setLanguage(language).build()
        Locale.setDefault(locale)
        val configuration = base.resources.configuration
        configuration.setLocale(locale)
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        val context = base.createConfigurationContext(configuration)
        val wrapper = ContextWrapper(context)

        // Registra las locales pedidas para la app y revisa los delegados activos.
        val requestedLocales = AppLocaleList.fromLanguageTags(language)
        Objects.requireNonNull(requestedLocales)
        // From API 33 only the delegate references are inspected. Below that, the stored locale
        // list is replaced only when it differs from the requested one, and both the swap and the
        // delegate scan run under the registry lock.
        if (Build.VERSION.SDK_INT >= 33) {
            for (reference in AppLocaleRegistry.activeDelegates) {
                if (reference.get() != null) {
                    throw ClassCastException()
                }
            }
        } else if (requestedLocales != AppLocaleRegistry.requestedLocales) {
            synchronized(AppLocaleRegistry.lock) {
                AppLocaleRegistry.requestedLocales = requestedLocales
                for (reference in AppLocaleRegistry.activeDelegates) {
                    if (reference.get() != null) {
                        throw ClassCastException()
                    }
                }
            }
        }
        super.attachBaseContext(wrapper)
    }

    override fun onCreate() {
        super.onCreate()

        // Must run first, because FirebaseApp.getInstance below and the Firestore and App Check
        // lookups need the default app to exist.
        FirebaseApp.initializeApp(this)

        // Ensure FirebaseManager is initialized using the default Firebase App
        if (FirebaseManager.adminFirestore == null) {
            try {
                val defaultApp = FirebaseApp.getInstance()
                FirebaseManager.adminFirestore = FirebaseFirestore.getInstance(defaultApp)
                Log.d("MultiFirebaseManager", "✅ Admin Firebase inicializado (default app): ${defaultApp.options.projectId}")
            } catch (e: Exception) {
                Log.e("MultiFirebaseManager", "❌ Error inicializando Admin Firebase", e)
                throw e
            }
        }

        // Naming note:
        // - FirebaseManager.adminFirestore refers to the Firestore instance bound to the default Firebase App.

        // Initialize App Check
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )

        // Reading authRepository here forces its lazy construction. The tenant id is the text
        // before the first '@' of the signed-in user's email; with no user or no email, nothing
        // below runs.
        authRepository.currentUser?.let { user ->
            val tenantId = user.email?.split("@")?.first()
            if (tenantId != null) {
                authRepository.startListeningToWhatsappStatus(tenantId)

                // 🔥 IMPORTANTE: Inyectar el tenantId también en el repositorio de servicios
                val servicesRepo = servicesRepository as? ServicesRepositoryImpl
                servicesRepo?.setSalonId(tenantId)

                TurnoNotificationManager.startListener(this)
                FirebaseNotificationService.checkAndNotifyNewNotifications(this)
            }
        }
    }

    // ── Inyectables default ──────────────────────────────────────────────────────

    val settingsRepository: UserPreferencesStore
        by lazy { DependencyFactory(this, 0)() as UserPreferencesStore }

    /**
     * Each DependencyFactory call gets a distinct index and its result is cast, so a type mismatch
     * throws ClassCastException on first access, not at startup. Properties typed Lazy expose the
     * Lazy itself, so callers read its value.
     */
    val subscriptionRepository: Lazy<MercadoPagoSubscriptionRepository>
        = lazy { DependencyFactory(this, 1)() as MercadoPagoSubscriptionRepository }

    val database: AppDatabase
        by lazy { DependencyFactory(this, 2)() as AppDatabase }

    val syncTimestampManager: Lazy<SyncTimestampManager>
        = lazy { DependencyFactory(this, 3)() as SyncTimestampManager }

    /**
     * The salon Firestore is fetched only on first access, so getSalonFirestoreOrFallback sees the
     * state at that moment, not at startup.
     */
    val configurationRepository: Lazy<ConfigurationRepository>
        = lazy { ConfigurationRepositoryImpl(FirebaseManager.getSalonFirestoreOrFallback(), FirebaseAuth.getInstance()) }

    val appointmentRepository: AppointmentsRepository
        by lazy { AppointmentsRepository(this) }

    /**
     * Wraps the database property, so both resolve to the same AppDatabase instance.
     */
    val clientRepository: Lazy<AppDatabase>
        = lazy { database }

    /**
     * Reuses the syncTimestampManager Lazy object, so both names share one SyncTimestampManager.
     */
    @JvmField val storageRepository: Lazy<SyncTimestampManager>
        = syncTimestampManager

    // Repositorio de autenticación — controla los listeners de WhatsApp.
    val authRepository: AuthRepository
        by lazy { DependencyFactory(this, 4)() as AuthRepository }

    val servicesRepository: IServicesRepository
        by lazy { DependencyFactory(this, 5)() as IServicesRepository }
}
