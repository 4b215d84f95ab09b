/*
 * Sets up the app's notifications, posts a payment confirmation and finds a credential provider.
 * The Application constructor registers two high-importance channels, one for appointment
 * reminders and one for payments. The two-argument constructor only picks a context and registers
 * no channels. showPaymentNotification posts to the payment channel, so on Android 8 and later
 * that channel must have been created on the device for the notification to show. The credential
 * lookup reads provider class names from the app's own service metadata and creates them by
 * reflection, and pickCredentialProvider chooses between the platform provider and that lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.dashboard.ui.DashboardUiUtils
import collections.ListSupport
import com.ixdenor.app.MainActivity
import com.ixdenor.app.R
import concurrency.DispatcherHolder
import concurrency.ScopeFactory
import credentials.CredentialProvider
import credentials.CredentialRequestData
import credentials.PlatformCredentialProvider
import notifications.ActiveProfessionalsCollector
import notifications.CashRegisterState
import options.RequestOption
import scheduling.IoScheduler
import scheduling.SchedulerDispatcher
import startup.ComponentInitializer
import startup.NamedThreadFactory
import tasks.InitTask
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class NotificationService : ComponentInitializer {

    /**
     * Holds the Application, or the context picked by mode; every method reads system services and
     * preferences through it.
     */
    val appContext: Context

    constructor(context: Application) {
        appContext = context
        Handler(Looper.getMainLooper())

        // Se crea el ámbito de corrutinas
        val dispatcher: SchedulerDispatcher = DispatcherHolder.dispatcher
        ScopeFactory.createScope(IoScheduler.instance)

        // Crear canal de notificaciones
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Recordatorios de Citas", // Nombre del canal visible al usuario
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Notificaciones de recordatorios de citas 15 minutos antes"
        }

        // Registering an ID that already exists updates that channel rather than adding a second
        // one, so building this class again does not duplicate channels.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        Log.d("NotificationService", "📱 Canal de notificaciones creado")

        // Crear canal de notificaciones de pago
        val paymentChannel = NotificationChannel(
            PAYMENT_CHANNEL_ID,
            "Notificaciones de Pago",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Notificaciones sobre el estado de tus pagos"
            enableVibration(true)
            enableLights(true)
        }
        val paymentManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        paymentManager.createNotificationChannel(paymentChannel)
        Log.d("NotificationService", "💳 Canal de notificaciones de pago creado")
    }

    // Con el modo 2 se conserva el contexto recibido; con los demás, el de la aplicación
    constructor(context: Context, mode: Int) {
        // Example: mode 2 with an Activity keeps that Activity, while mode 0 or 1 stores its
        // applicationContext instead.
        appContext = when (mode) {
            2 -> context
            else -> context.applicationContext
        }
    }

    fun findCredentialProvider(): CredentialProvider? {
        // GET_SERVICES fills services and GET_META_DATA fills each service's metaData bundle;
        // without both flags no provider key is found.
        val applicationInfo: PackageInfo = appContext.packageManager.getPackageInfo(
            appContext.packageName,
            PackageManager.GET_META_DATA or PackageManager.GET_SERVICES
        )
        val list = mutableListOf<String>()
        val serviceInfo: Array<ServiceInfo>? = applicationInfo.services
        // Only services that declare the CREDENTIAL_PROVIDER_KEY metadata entry contribute, and
        // its string value is taken as a class name.
        serviceInfo?.forEach { service ->
            service.metaData?.let { metaData ->
                metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")
                    ?.let { value -> list.add(value) }
            }
        }
        val available: List<String> = ListSupport.toList(list)
        if (available.isEmpty()) {
            return null
        }
        var provider: CredentialProvider? = null
        // Each class needs a public constructor that takes a Context; one that fails to load,
        // construct or cast is skipped by the catch. Providers reporting unavailable are skipped,
        // and the first available one is kept. When a second available one appears, the log runs
        // and control falls out of the try to return null, so two usable providers yield null
        // rather than either one.
        for (className in available) {
            try {
                val fqClassName = Class.forName(className).getConstructor(Context::class.java)
                val serviceProvider = fqClassName.newInstance(appContext) as CredentialProvider
                if (!serviceProvider.isAvailableOnDevice()) {
                    continue
                }
                if (provider == null) {
                    provider = serviceProvider
                    continue
                }
                Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed")
            } catch (t: Throwable) {
                continue
            }
            return null
        }
        return provider
    }

    override fun initialize(utils: DashboardUiUtils) {
        // With zero core threads, at most one thread and core timeout allowed, the worker exists
        // only while work is queued and ends 15 seconds after the queue empties. The deque is
        // unbounded, so later tasks wait instead of being rejected.
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(
            0, 1, 15, TimeUnit.SECONDS,
            LinkedBlockingDeque(), threadFactory
        )
        executor.allowCoreThreadTimeOut(true)
        // InitTask also receives the executor it runs on.
        executor.execute(
            InitTask(this, utils, executor, 14)
        )
    }

    fun showPaymentNotification() {
        val context = appContext

        // Intent para abrir MainActivity al tocar la notificación
        val intent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK removes the task's existing activities, so MainActivity
            // opens as its root with the payment extras.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("from_payment", true)
            putExtra("payment_result", "pago-exitoso")
        }

        // Request code 2001 identifies this PendingIntent; FLAG_UPDATE_CURRENT swaps in the new
        // extras for an earlier one with the same code.
        val pendingIntent = PendingIntent.getActivity(
            context,
            2001,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = ActiveProfessionalsCollector(context, PAYMENT_CHANNEL_ID)
        // Each text passes through limitLength before it is set, and the long message goes into
        // bigText of the style handed to setStyle.
        builder.notification.icon = R.drawable.ic_notification
        builder.contentTitle = ActiveProfessionalsCollector.limitLength("✅ ¡Pago Confirmado!")
        builder.contentText = ActiveProfessionalsCollector.limitLength("Tu pago fue procesado exitosamente. Ya puedes usar la app.")
        val style = CashRegisterState(1)
        style.bigText = ActiveProfessionalsCollector.limitLength("¡Felicitaciones! 🎉\n\nTu pago fue procesado exitosamente.\n\nYa tienes acceso completo a SalonPro. Toca para comenzar a usar la app.")
        builder.setStyle(style)
        builder.priority = 1
        builder.setAutoCancel(true)
        builder.contentIntent = pendingIntent
        builder.color = 0xFF4CAF50.toInt() // Verde éxito
        val notification: Notification = builder.build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed ID 2001 means a repeat call replaces the shown payment notification instead of
        // adding another.
        notificationManager.notify(2001, notification)
        Log.d("NotificationService", "✅ Notificación de pago exitoso mostrada")
    }

    /** Remembers, for the payment screen, that the subscription was confirmed (PaymentGateViewModel's preferences). */
    fun markSubscriptionActive() {
        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // the timestamp is epoch milliseconds.
        appContext.getSharedPreferences("subscription_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("subscription_active", true).putLong("subscription_confirmed_at", System.currentTimeMillis()).apply()
    }

    companion object {
        /**
         * Posting code must use these same IDs as the channels created in the Application
         * constructor.
         */
        const val CHANNEL_ID = "appointment_notifications"
        const val PAYMENT_CHANNEL_ID = "payment_notifications"

        /**
         * A credential equal to the clear-restore type string goes straight to the metadata
         * lookup. Otherwise Android 14 and later use the platform provider when it reports
         * availability and fall back to the lookup, while Android 13 and earlier use the lookup
         * alone.
         */
        @JvmStatic
        fun pickCredentialProvider(
            context: NotificationService,
            credential: Any
        ): CredentialProvider? {
            if (credential == "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
                return context.findCredentialProvider()
            }
            if (credential is CredentialRequestData) {
                // Recorre las opciones de la solicitud sin usarlas
                for (option in credential.credentialOptions as List<RequestOption>) {
                }
            }
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    PlatformCredentialProvider(context.appContext)
                        .takeIf { it.isAvailableOnDevice() }
                        ?: context.findCredentialProvider()
                }
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU -> {
                    context.findCredentialProvider()
                }
                else -> null
            }
        }
    }
}
