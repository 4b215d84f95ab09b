package com.ixdenor.app.data.local.appointments

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.model.Appointment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.Date

/**
 * Implementación del repositorio de turnos.
 * Patrón "fetch-once, cache locally".
 * - Gestiona sincronización con Firestore e inserción en Room.
 * - Expone los datos como Flow para consumo reactivo en la UI.
 *
 * La sincronización se lanza en 'externalScope'.
 */
class AppointmentsRepositoryImpl(
    private val localDao: AppointmentDao,
    private val firestore: FirebaseFirestore,
    private val syncTimestampManager: SyncTimestampManager,
    private val externalScope: CoroutineScope
) : IAppointmentsRepository {

    private var currentSalonId: String? = null

    private fun getAppointmentsCollection(salonId: String): CollectionReference =
        firestore.collection(salonId).document("data").collection("appointments")

    private suspend fun refreshAppointments(salonId: String) {
        try {
            // The mark is kept per salon. With none stored, 0 starts the query at the epoch, so
            // the first sync fetches every appointment.
            val lastSync = syncTimestampManager.getLastSyncTimestamp("appointments_$salonId") ?: 0L
            val lastSyncDate = Date(lastSync)

            // The comparison is strict, so the document whose createdAt equals the stored mark is
            // not fetched again.
            val snapshot = getAppointmentsCollection(salonId)
                .whereGreaterThan("createdAt", lastSyncDate)
                .get()
                .await()

            val appointments = snapshot.toObjects(Appointment::class.java)
            // When there are no new documents, the stored mark stays unchanged.
            if (appointments.isEmpty()) return

            // Importante: Incluir el salonId al guardar en Room
            localDao.upsertAll(appointments.map { it.toEntity(salonId) })

            val newMax = appointments.maxOfOrNull { it.createdAt.time } ?: lastSync
            // This is stored only after the upsert succeeds. If the upsert throws, the mark is
            // unchanged and the same batch is fetched next time. Example: createdAt values of 1000
            // and 2500 ms store 2500.
            syncTimestampManager.updateLastSyncTimestamp("appointments_$salonId", newMax)
        } catch (e: Exception) {
            // Los errores de sincronización se ignoran; se conservan los datos locales
        }
    }

    override fun setSalonId(salonId: String) {
        // Repeating the same salon does nothing, so a refresh runs only when the salon changes.
        if (currentSalonId != salonId) {
            currentSalonId = salonId
            // This is launched without waiting, so the method returns before the refresh ends.
            externalScope.launch { refreshAppointments(salonId) }
        }
    }

    /**
     * This reads only Room, filtered by the argument rather than the salon set through setSalonId.
     */
    override fun getAllAppointments(salonId: String): Flow<List<Appointment>> =
        localDao.getAll(salonId).map { entities ->
            entities.map { it.toAppointment() }
        }

    override suspend fun saveAppointment(appointment: Appointment) {
        // Throws IllegalStateException until setSalonId has been called.
        val salonId = currentSalonId ?: throw IllegalStateException("Salon ID not set")
        // Firestore is written first. If that call throws, Room is not touched. createdAt takes the
        // time of the save, so the refresh's createdAt filter also fetches edited appointments.
        val saved = appointment.copy(createdAt = Date())
        getAppointmentsCollection(salonId).document(appointment.id).set(saved).await()
        localDao.upsert(saved.toEntity(salonId))
    }

    override suspend fun deleteAppointment(appointmentId: String) {
        val salonId = currentSalonId ?: throw IllegalStateException("Salon ID not set")
        // As with save, the local row is removed only after the remote delete completes.
        getAppointmentsCollection(salonId).document(appointmentId).delete().await()
        localDao.delete(appointmentId)
    }
}
