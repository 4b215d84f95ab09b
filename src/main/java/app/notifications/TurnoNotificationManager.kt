/*
 * Watches a salon's upcoming turnos in Firestore and posts system notifications for them.
 * startListener creates the notification channel, takes the salon collection from the signed-in
 * user's email and registers a TurnoSnapshotListener, which reads and writes notifiedIds, calls
 * showNotification and calls stopListener on permission errors. isListening makes repeated starts
 * do nothing until stopListener removes the registration and resets the shared state.
 */
package app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import app.coroutines3.FirebaseManager
import app.dispatch.ErrorLogger
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenerRegistration
import com.ixdenor.app.MainActivity
import com.ixdenor.app.R

object TurnoNotificationManager {

    var listenerRegistration: ListenerRegistration? = null
    var isListening = false
    /**
     * Keys already notified, shared with TurnoSnapshotListener: a plain document ID for a new
     * turno and confirmado:<id> for a confirmation.
     */
    val notifiedIds = mutableSetOf<String>()

    fun showNotification(context: Context, titulo: String, mensaje: String, id: Int) {
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("navigate_to", "calendar")
        }

        // The request code is the notification id, so each id keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the extras when an id is reused.
        val pendingIntent = PendingIntent.getActivity(
            context,
            id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel ID matches the one startListener creates, and notify with an id already on
        // screen replaces that notification.
        val builder = NotificationCompat.Builder(context, "new_appointments_channel")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(titulo)
            .setContentText(mensaje)
            .setStyle(NotificationCompat.BigTextStyle().bigText(mensaje))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)

        val notification = builder.build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        try {
            notificationManager.notify(id, notification)
        } catch (e: SecurityException) {
            ErrorLogger.logError("❌ No se tienen permisos de notificación: ", e.message, "TurnoNotificationMgr")
        }
    }

    fun startListener(context: Context) {
        if (isListening) {
            Log.d("TurnoNotificationMgr", "⚠️ Ya está ejecutándose")
            return
        }

        context.applicationContext

        // Crear canal de notificaciones
        val channel = NotificationChannel(
            "new_appointments_channel",
            "Nuevos Turnos",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Notificaciones cuando se agenda un nuevo turno"
            enableLights(true)
            enableVibration(true)
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val auth = FirebaseAuth.getInstance()
        val currentUser = auth.currentUser
        // This return and the salonId one leave isListening false, so a later call can start once
        // a user is signed in; creating a channel whose ID already exists makes no duplicate.
        if (currentUser == null) {
            Log.w("TurnoNotificationMgr", "⚠️ Usuario no autenticado, no se puede iniciar listener")
            return
        }

        val email = currentUser.email
        // The collection name is the part of the email before the first @, e.g. salon1 for salon1
        // at any domain; a null email or one starting with @ stops here.
        val salonId = email?.split("@")?.firstOrNull()
        if (salonId.isNullOrEmpty()) {
            Log.w("TurnoNotificationMgr", "⚠️ No se pudo obtener salonId")
            return
        }

        val db = FirebaseManager.getSalonFirestoreOrFallback()
        // The lower bound is fixed at registration, so turnos starting before this moment are
        // excluded for as long as this listener runs.
        val ahora = Timestamp.now()

        listenerRegistration = db
            .collection(salonId)
            .document("data")
            .collection("turnos")
            .whereGreaterThanOrEqualTo("fecha_hora_inicio", ahora)
            .addSnapshotListener(TurnoSnapshotListener(context))

        isListening = true
        Log.d("TurnoNotificationMgr", "✅ Listener de turnos iniciado para salón: $salonId")
    }

    fun stopListener() {
        // Clearing notifiedIds means a later start can notify again for turnos already seen.
        listenerRegistration?.remove()
        listenerRegistration = null
        isListening = false
        notifiedIds.clear()
        Log.d("TurnoNotificationMgr", "🛑 Listener de turnos detenido")
    }
}
