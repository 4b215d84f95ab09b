/*
 * Turns Firestore changes in a salon's upcoming-turno query into notifications through
 * TurnoNotificationManager. An added turno gives a new-turno notice unless the current panel user
 * created it, a change into estado confirmado gives a confirmation, and removing a turno whose
 * start is still ahead gives a cancellation. Repeats are held back through the manager's shared
 * notifiedIds set, which these branches read and update.
 */
package app.notifications

import android.content.Context
import android.util.Log
import app.dispatch.ErrorLogger
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TurnoSnapshotListener(val context: Context) : EventListener<QuerySnapshot> {

    override fun onEvent(
        snapshot: QuerySnapshot?,
        error: FirebaseFirestoreException?
    ) {
        // A permission error stops the listener through the manager, which also clears isListening
        // and notifiedIds; other errors are only logged.
        if (error != null) {
            if (error.message?.contains("PERMISSION_DENIED") == true) {
                Log.w("TurnoNotificationMgr", "⚠️ Permission denied - deteniendo listener (usuario cerró sesión)")
                TurnoNotificationManager.stopListener()
                return
            }
            ErrorLogger.logError("❌ Error en listener: ", error.message, "TurnoNotificationMgr")
            return
        }

        // A null snapshot does nothing. Firestore reports every matching document as ADDED in the
        // first snapshot after registration, so starting the listener notifies for existing
        // upcoming turnos not created by the current user.
        snapshot?.documentChanges?.forEach { change ->
            when (change.type) {
                DocumentChange.Type.ADDED -> {
                    val turnoId = change.document.id
                    // A turno that arrives already confirmed counts as notified for that state.
                    if (change.document.data["estado"] == "confirmado") TurnoNotificationManager.notifiedIds.add("confirmado:$turnoId")
                    // This check uses the plain ID, so the confirmado key added just above does
                    // not block it; a document already seen, for instance one re-entering the
                    // results, is skipped.
                    if (TurnoNotificationManager.notifiedIds.contains(turnoId)) {
                        return@forEach
                    }

                    // The ID is recorded before the creator check, so the current user's own
                    // turnos are also marked as seen.
                    TurnoNotificationManager.notifiedIds.add(turnoId)
                    val data = change.document.data

                    val clienteNombre = (data["cliente_nombre"] as? String) ?: "Cliente"
                    val servicioNombre = (data["servicio_nombre"] as? String) ?: "Servicio"
                    val profesionalNombre = (data["profesional_nombre"] as? String) ?: ""
                    val fechaHora = data["fecha_hora_inicio"] as? Timestamp
                    val creadoPor = (data["creado_por"] as? String) ?: "app"
                    val creadorEmail = data["creador_email"] as? String
                    val usuarioActual = FirebaseAuth.getInstance().currentUser?.email

                    // Solo filtrar si FUE CREADO POR LA APP y es el MISMO USUARIO
                    // Permitir notificaciones de:
                    // - Bot (creado_por = "bot")
                    // - Otros usuarios del panel (creado_por = "app" pero creador_email diferente)
                    if (creadoPor == "app" && usuarioActual != null && creadorEmail == usuarioActual) {
                        Log.d("TurnoNotificationMgr", "⏭️ Turno creado por el usuario actual, no se notifica")
                        return@forEach
                    }

                    // For example a start at 14:30 on 5 March in device time gives 05/03 14:30; a
                    // missing or non-Timestamp start gives an empty string that the message leaves
                    // out.
                    val formatoFecha = SimpleDateFormat("dd/MM HH:mm", Locale.getDefault())
                    val fechaTexto = if (fechaHora != null) {
                        formatoFecha.format(fechaHora.toDate())
                    } else {
                        ""
                    }

                    // A bot-created turno with every field gives four lines: client and service,
                    // date, professional, then the WhatsApp note; an empty date or professional
                    // drops its line.
                    val mensaje = buildString {
                        append("$clienteNombre - $servicioNombre")
                        if (fechaTexto.isNotEmpty()) {
                            append("\n📅 $fechaTexto")
                        }
                        if (profesionalNombre.isNotEmpty()) {
                            append("\n👤 $profesionalNombre")
                        }
                        // Indicar si fue agendado por bot
                        if (creadoPor == "bot") {
                            append("\n🤖 Agendado por WhatsApp")
                        }
                    }

                    // The ID is the hash of the document ID, so a second notice for the same turno
                    // replaces the first on screen.
                    TurnoNotificationManager.showNotification(
                        context = context,
                        titulo = "🗓️ Nuevo Turno Agendado",
                        mensaje = mensaje,
                        id = turnoId.hashCode()
                    )

                    Log.d("TurnoNotificationMgr", "🔔 Notificación de nuevo turno: $clienteNombre")
                }

                DocumentChange.Type.MODIFIED -> {
                    val data = change.document.data
                    // Any other or missing estado removes this key, so moving into confirmado
                    // notifies, edits while confirmado do not, and leaving confirmado then
                    // returning notifies again.
                    val confirmadoKey = "confirmado:${change.document.id}"
                    // Only the change into estado "confirmado" notifies; later edits of a
                    // confirmed turno do not.
                    when (data["estado"] as? String) {
                        "confirmado" -> {
                            if (TurnoNotificationManager.notifiedIds.contains(confirmadoKey)) {
                                return@forEach
                            }
                            TurnoNotificationManager.notifiedIds.add(confirmadoKey)
                            val clienteNombre = (data["cliente_nombre"] as? String) ?: "Cliente"
                            // The ID is derived from the document ID, so it differs from the
                            // new-turno notification's ID and stays the same across edits.
                            TurnoNotificationManager.showNotification(
                                context = context,
                                titulo = "✅ Turno Confirmado",
                                mensaje = "El turno de $clienteNombre ha sido confirmado",
                                id = confirmadoKey.hashCode()
                            )
                        }
                        else -> TurnoNotificationManager.notifiedIds.remove(confirmadoKey)
                    }
                }

                // Removal means the document left the query results, by deletion or by a change
                // that no longer matches; notifiedIds is not updated here.
                DocumentChange.Type.REMOVED -> {
                    val data = change.document.data
                    val clienteNombre = (data["cliente_nombre"] as? String) ?: "Cliente"
                    val fechaHora = data["fecha_hora_inicio"] as? Timestamp
                    // Only a start still after now counts, so removing a turno that has begun or
                    // has no Timestamp start posts nothing.
                    val realmenteNoAsistio = fechaHora != null && fechaHora.toDate().after(Date())

                    if (realmenteNoAsistio) {
                        // The ID is the hash of the removed document's field map, so it follows
                        // the field values, not the document ID.
                        TurnoNotificationManager.showNotification(
                            context = context,
                            titulo = "❌ Turno Cancelado",
                            mensaje = "El turno de $clienteNombre ha sido cancelado",
                            id = data.hashCode()
                        )
                    }
                }
            }
        }
    }
}
