/*
 * Reads and writes appointment documents in the Firestore "appointments" collection, scoped to the
 * signed-in user's email stored as professionalId. The two read methods return cold flows: each
 * collection runs one query and emits one list, which is empty when there is no user email or the
 * query throws. The count flow reuses the today query. Saving and deleting are suspend functions
 * that report success as a Boolean instead of throwing.
 */
package com.ixdenor.app.data.auth

import android.content.Context
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.Query
import com.ixdenor.app.data.local.FirebaseConfig
import com.ixdenor.app.data.model.Appointment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import java.util.Calendar
import java.util.Date

class SimpleAppointmentsRepository(private val context: Context) {
    private val firestore = FirebaseConfig.firestore
    private val appointmentsCollection = firestore.collection("appointments")

    /**
     * Returns true whenever Firestore accepts the delete, which also happens for an id with no
     * document, so true does not prove a document existed.
     */
    suspend fun deleteAppointment(appointmentId: String): Boolean {
        return try {
            appointmentsCollection.document(appointmentId).delete().await()
            Log.d("SimpleAppointmentsRepository", "🗑️ Cita eliminada: $appointmentId")
            true
        } catch (e: Exception) {
            Log.e("SimpleAppointmentsRepository", "Error eliminando cita: ${e.message}")
            false
        }
    }

    /**
     * This is a single query, not a snapshot listener, so later changes reach the caller only if
     * the flow is collected again.
     */
    fun getTodayAppointments(): Flow<List<Appointment>> = flow {
        var result: List<Appointment> = emptyList()
        // The labelled block lets a missing email jump straight to the final emit, so collectors
        // still get exactly one empty list.
        run fetch@{
            try {
                val currentUser = FirebaseAuth.getInstance().currentUser
                val email = currentUser?.email
                if (email == null) {
                    return@fetch
                }

                // Midnight today in the device's default time zone and calendar.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val startOfDay = calendar.time

                // The range is half-open: at 15:30 it runs from 00:00 today up to but excluding
                // 00:00 tomorrow, so an appointment at next midnight counts for tomorrow.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val endOfDay = calendar.time

                // CONSULTA SIMPLE - solo filtro por email y fecha
                val query = appointmentsCollection
                    .whereEqualTo("professionalId", email)
                    .whereGreaterThanOrEqualTo("dateTime", startOfDay)
                    .whereLessThan("dateTime", endOfDay)
                    .orderBy("dateTime", Query.Direction.ASCENDING)

                // Equality on professionalId plus a range on dateTime needs a composite index in
                // Firestore; without it this throws and the catch below yields an empty list.
                val snapshot = query.get().await()
                // Documents that toObject cannot map to an Appointment are dropped.
                val appointments = snapshot.documents.mapNotNull { doc ->
                    doc.toObject(Appointment::class.java)
                }

                Log.d("SimpleAppointmentsRepository", "📅 Citas de hoy: ${appointments.size}")
                result = appointments

            } catch (e: Exception) {
                Log.e("SimpleAppointmentsRepository", "Error obteniendo citas de hoy: ${e.message}")
            }
        }
        emit(result)
    }

    /**
     * Because the upstream emits once, this emits a single count, which is 0 on error or with no
     * signed-in email.
     */
    fun getTodayAppointmentsCount(): Flow<Int> = flow {
        getTodayAppointments().collect { appointments ->
            emit(appointments.size)
        }
    }

    fun getUpcomingAppointments(limit: Int = 10): Flow<List<Appointment>> = flow {
        var result: List<Appointment> = emptyList()
        run fetch@{
            try {
                val currentUser = FirebaseAuth.getInstance().currentUser
                val email = currentUser?.email
                if (email == null) {
                    return@fetch
                }

                // The comparison is strictly greater, so an appointment at this exact instant is
                // excluded; the device clock sets the cut-off.
                val now = Date()

                val query = appointmentsCollection
                    .whereEqualTo("professionalId", email)
                    .whereGreaterThan("dateTime", now)
                    .orderBy("dateTime", Query.Direction.ASCENDING)
                    .limit(limit.toLong())

                val snapshot = query.get().await()
                val appointments = snapshot.documents.mapNotNull { doc ->
                    doc.toObject(Appointment::class.java)
                }

                Log.d("SimpleAppointmentsRepository", "📋 Próximas citas: ${appointments.size}")
                result = appointments

            } catch (e: Exception) {
                Log.e("SimpleAppointmentsRepository", "Error obteniendo próximas citas: ${e.message}")
            }
        }
        emit(result)
    }

    suspend fun saveAppointment(appointment: Appointment): Boolean {
        return try {
            // These early returns skip the write entirely when there is no signed-in user or
            // email.
            val currentUser = FirebaseAuth.getInstance().currentUser ?: return false
            val email = currentUser.email ?: return false

            // Las citas nuevas reciben además la fecha de creación
            val appointmentWithEmail = if (appointment.id.isEmpty()) {
                appointment.copy(professionalId = email, createdAt = Date())
            } else {
                appointment.copy(professionalId = email)
            }

            // Usar el ID existente o generar uno nuevo
            val documentId = if (appointmentWithEmail.id.isEmpty()) {
                // document() creates a random id locally, with no network call.
                appointmentsCollection.document().id
            } else {
                appointmentWithEmail.id
            }

            // Guardar usando el ID del documento
            appointmentsCollection.document(documentId).set(appointmentWithEmail).await()

            Log.d("SimpleAppointmentsRepository", "💾 Cita guardada: ${appointmentWithEmail.clientName}")
            true

        } catch (e: Exception) {
            Log.e("SimpleAppointmentsRepository", "Error guardando cita: ${e.message}")
            false
        }
    }
}
