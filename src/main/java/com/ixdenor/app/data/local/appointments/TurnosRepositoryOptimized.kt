/*
 * Keeps a Room cache of a salon's appointments in step with the Firestore collection
 * salonId/data/turnos, and serves every read from that cache as a Flow. setSalonId drives the
 * sync: it cancels any running listener, runs a one-shot refreshFromFirebase for documents whose
 * actualizado_en is later than the stored sync time, then starts a snapshot listener that upserts
 * or deletes rows as changes arrive. Both paths share the SyncTimestampManager key
 * turnos_<salonId> and write it only after the cache write for that data has returned. Saves and
 * deletes go to Firestore first and touch the cache only if that call succeeds. Private extensions
 * translate between the Firestore Turno shape, Appointment and the Room entity.
 */
package com.ixdenor.app.data.local.appointments

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import com.ixdenor.app.data.turnos.EstadoTurno
import com.ixdenor.app.data.turnos.Turno
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Repositorio optimizado de turnos con sincronización incremental
 * y listener en tiempo real
 */
class TurnosRepositoryOptimized(
    private val localDao: AppointmentDao,
    private val firestore: FirebaseFirestore,
    private val syncTimestampManager: SyncTimestampManager,
    private val externalScope: CoroutineScope
) {

    /**
     * Documents live at <salonId>/data/turnos, so each salon is its own top-level Firestore
     * collection.
     */
    companion object {
        private const val COLLECTION_TURNOS = "turnos"
        private const val DOCUMENT_DATA = "data"
    }

    /**
     * Guards startIncrementalListener against a second concurrent listener. It is set there and
     * cleared by the flow's catch, by awaitClose and by setSalonId.
     */
    private var listenerActive = false
    /**
     * Last salon passed to setSalonId; passing the same id again does nothing.
     */
    private var currentSalonId: String? = null
    /**
     * Coroutine collecting the listener flow. Cancelling it ends collection, which runs awaitClose
     * and removes the Firestore registration.
     */
    private var listenerJob: Job? = null

    /**
     * Obtiene todos los turnos desde la base de datos local
     */
    fun getAllAppointments(salonId: String): Flow<List<Appointment>> {
        // Reads only the cache; rows appear once refreshFromFirebase, the listener or
        // saveAppointment has upserted them.
        return localDao.getAll(salonId).map { entities ->
            entities.map { it.toAppointment() }
        }
    }

    /**
     * Obtiene turnos futuros desde la base de datos local
     */
    fun getUpcomingAppointments(salonId: String): Flow<List<Appointment>> {
        // The cutoff is taken once, when the Flow is built, and every later emission filters
        // against that same instant. The status check compares against the stored enum name.
        val now = System.currentTimeMillis()
        return localDao.getAll(salonId).map { entities ->
            entities
                .filter { it.dateTime >= now && it.status != "CANCELLED" }
                .sortedBy { it.dateTime }
                .map { it.toAppointment() }
        }
    }

    /**
     * Obtiene turnos pasados desde la base de datos local
     */
    fun getPastAppointments(salonId: String, days: Int = 30): Flow<List<Appointment>> {
        // Unlike getUpcomingAppointments there is no status filter here, so cancelled appointments
        // inside the window are included.
        val now = System.currentTimeMillis()
        // For the default 30 days: 30 * 24 * 60 * 60 = 2,592,000 seconds, times 1000L gives
        // 2,592,000,000 ms. The window is therefore [now - 30 days, now).
        val pastDate = now - days * 24 * 60 * 60 * 1000L  // días atrás
        return localDao.getAll(salonId).map { entities ->
            entities
                .filter { it.dateTime < now && it.dateTime >= pastDate }
                .sortedByDescending { it.dateTime }
                .map { it.toAppointment() }
        }
    }

    /**
     * Guarda un turno en Firestore y actualiza la caché local
     */
    suspend fun saveAppointment(
        salonId: String,
        appointment: Appointment,
        profesionalNombre: String = ""
    ) {
        // Firestore is written before Room, so a failing set leaves the cache untouched. The error
        // is logged and rethrown to the caller.
        withContext(Dispatchers.IO) {
            try {
                // toFirestoreMap stamps actualizado_en with the current time, which makes this
                // save visible to the refresh query and the live listener. The document ID below
                // is the first non-blank of googleCalendarEventId and id, else a fresh auto ID.
                // For example, googleCalendarEventId null and an empty id give a newly generated
                // ID. Both id and googleCalendarEventId are then set to that ID, so the cache row
                // and later listener events share one key.
                val turnoData = appointment.toFirestoreMap(profesionalNombre)

                // Usar el ID existente, el ID del documento, o crear uno nuevo
                val documentId = appointment.googleCalendarEventId?.takeIf { it.isNotBlank() }
                    ?: appointment.id.takeIf { it.isNotBlank() }
                    ?: turnosCollection(salonId).document().id

                // Guardar en Firestore
                turnosCollection(salonId)
                    .document(documentId)
                    .set(turnoData)
                    .await()

                // Actualizar caché local con el ID correcto
                localDao.upsert(
                    appointment.copy(id = documentId, googleCalendarEventId = documentId)
                        .toEntity(salonId)
                )

                Log.d("TurnosRepositoryOpt", "✅ Turno guardado: $documentId")

            } catch (e: Exception) {
                Log.e("TurnosRepositoryOpt", "❌ Error al guardar turno: ${e.message}", e)
                throw e
            }
        }
    }

    /**
     * Elimina un turno de Firestore y de la caché local
     */
    suspend fun deleteAppointment(salonId: String, turnoId: String) {
        // The cache row is removed only after the Firestore delete succeeds, and any failure is
        // logged and rethrown.
        withContext(Dispatchers.IO) {
            try {
                turnosCollection(salonId)
                    .document(turnoId)
                    .delete()
                    .await()

                // Rows written by this class are keyed by the Firestore document ID (see
                // toEntity), so turnoId matches the row.
                localDao.delete(turnoId)

                Log.d("TurnosRepositoryOpt", "✅ Turno eliminado: $turnoId")

            } catch (e: Exception) {
                Log.e("TurnosRepositoryOpt", "❌ Error al eliminar turno: ${e.message}", e)
                throw e
            }
        }
    }

    /**
     * ⭐ CLAVE: Sincronización incremental
     * Solo descarga turnos modificados desde la última sincronización
     */
    suspend fun refreshFromFirebase(salonId: String) {
        // Runs on the IO dispatcher; unlike save and delete, it never throws to the caller.
        withContext(Dispatchers.IO) {
            try {
                // This key is separate from the appointments_<salonId> key used by
                // AppointmentsRepositoryImpl, so the two repositories track their sync times
                // independently.
                val syncKey = "turnos_$salonId"
                val lastSync = syncTimestampManager.getLastSyncTimestamp(syncKey)

                // With no stored time the query starts at the epoch, so a first sync downloads
                // every document whose actualizado_en is later than it.
                val lastSyncTimestamp = if (lastSync != null) {
                    Timestamp(Date(lastSync))
                } else {
                    Timestamp(Date(0))  // Primera sincronización: todo
                }

                Log.d("TurnosRepositoryOpt", "🔄 Sincronizando turnos desde: $lastSyncTimestamp")

                // Descargar solo turnos que cambiaron desde la última sync
                val snapshot = turnosCollection(salonId)
                    .whereGreaterThan("actualizado_en", lastSyncTimestamp)
                    .orderBy("actualizado_en", Query.Direction.ASCENDING)
                    .get()
                    .await()

                // An empty result leaves both the cache and the stored sync time unchanged.
                if (snapshot.documents.isEmpty()) {
                    return@withContext Log.d("TurnosRepositoryOpt", "✅ Sin cambios nuevos")
                }

                // The document ID overrides the Turno id before conversion, and
                // Turno.toAppointment copies it into googleCalendarEventId, so the entity key
                // becomes the document ID.
                val turnos = snapshot.documents
                    .mapNotNull { doc ->
                        doc.toObject(Turno::class.java)?.copy(id = doc.id)?.toAppointment()
                    }

                // Convertir a entidades y guardar en caché
                val entities = turnos.map { it.toEntity(salonId) }
                // If toObject or upsertAll throws, the catch skips the timestamp update, so the
                // next refresh asks for the same documents again.
                localDao.upsertAll(entities)

                // ⭐ Actualizar timestamp DESPUÉS de guardar exitosamente
                // Usar el timestamp más reciente de los documentos descargados
                val maxTimestamp = snapshot.documents
                    .mapNotNull { doc -> doc.getTimestamp("actualizado_en")?.toDate()?.time }
                    .maxOrNull()

                // The value is stored as epoch milliseconds. The next query rebuilds a Timestamp
                // from it and asks only for strictly later actualizado_en values.
                if (maxTimestamp != null) {
                    syncTimestampManager.updateLastSyncTimestamp(syncKey, maxTimestamp)
                }

                Log.d("TurnosRepositoryOpt", "✅ Sincronizados ${turnos.size} turnos")

            } catch (e: Exception) {
                // Errors are only logged. setSalonId's coroutine therefore goes on to start the
                // listener either way.
                Log.e("TurnosRepositoryOpt", "❌ Error al sincronizar: ${e.message}", e)
                // No se relanza la excepción: la caché local sigue disponible
            }
        }
    }

    /**
     * ⭐ Escucha automática de cambios en tiempo real
     * Se mantiene activo mientras esté suscrito
     */
    private fun startIncrementalListener(salonId: String) {
        // Only one listener runs at a time. The flag is cleared again in catch, in awaitClose and
        // when the salon changes, so a later start is possible.
        if (listenerActive) return

        // The flag is set before launching, so a call made while the coroutine is still starting
        // returns early.
        listenerActive = true

        listenerJob = externalScope.launch(Dispatchers.IO) {
            val syncKey = "turnos_$salonId"
            val lastSync = syncTimestampManager.getLastSyncTimestamp(syncKey)

            // With no stored time the listener starts at the current moment and leaves older
            // documents to refreshFromFirebase. setSalonId runs that refresh first, and the
            // refresh stores a time whenever it downloads documents.
            var lastSyncTimestamp = if (lastSync != null) {
                Timestamp(Date(lastSync))
            } else {
                Timestamp.now()  // Empezar desde ahora
            }

            Log.d("TurnosRepositoryOpt", "👂 Iniciando listener incremental desde: $lastSyncTimestamp")

            // The query keeps this start time for its whole life; advancing lastSyncTimestamp
            // below changes only the stored key, not the live query.
            listenForChangesAfter(salonId, lastSyncTimestamp.toDate())
                .catch { e ->
                    Log.e("TurnosRepositoryOpt", "Error en listener: ${e.message}", e)
                    // After an upstream error the flow completes, so clearing the flag lets a
                    // later start succeed.
                    listenerActive = false
                }
                .collect { cambio ->
                    // Actualizar caché local con el cambio recibido
                    Log.d("TurnosRepositoryOpt", "📥 Cambio recibido: ${cambio.id}")
                    // Upserts by entity key, so a modified document replaces the row written
                    // earlier for it.
                    localDao.upsert(cambio.toEntity(salonId))

                    // ⭐ Actualizar timestamp con la fecha de creación del cambio
                    val cambioTimestamp = cambio.createdAt.time
                    // The stored time only moves forward and follows the change's createdAt
                    // (creado_en), while refreshFromFirebase stores actualizado_en values under
                    // the same key. For example, with 1000 stored and a change created at 900,
                    // nothing is written.
                    if (cambioTimestamp > lastSyncTimestamp.toDate().time) {
                        lastSyncTimestamp = Timestamp(Date(cambioTimestamp))
                        syncTimestampManager.updateLastSyncTimestamp(syncKey, cambioTimestamp)
                    }
                }
        }
    }

    /**
     * Escucha cambios en tiempo real SOLO después de una fecha
     */
    private fun listenForChangesAfter(salonId: String, afterDate: java.util.Date): Flow<Appointment> = callbackFlow {
        // Firestore first delivers the documents already matching the query as ADDED changes, then
        // each later change; ADDED and MODIFIED are handled alike.
        val listener = turnosCollection(salonId)
            .whereGreaterThan("actualizado_en", Timestamp(afterDate))
            .orderBy("actualizado_en", Query.Direction.ASCENDING)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    // The error is logged but the channel is not closed, so neither catch nor
                    // awaitClose runs from here.
                    Log.e("TurnosRepositoryOpt", "Error en listener: ${error.message}", error)
                    return@addSnapshotListener
                }

                // A removed document is deleted from the cache; every other change is emitted as
                // an appointment and upserted.
                snapshot?.documentChanges?.forEach { change ->
                    if (change.type == DocumentChange.Type.REMOVED) {
                        // The snapshot callback cannot suspend, so the DAO delete runs in its own
                        // coroutine in the producer scope; nothing is emitted for it.
                        launch { localDao.delete(change.document.id) }
                        return@forEach
                    }
                    // The document ID replaces whatever id the stored data held, as in
                    // refreshFromFirebase.
                    val turno = change.document.toObject(Turno::class.java)
                        .copy(id = change.document.id)
                    // trySend does not suspend inside the callback; its result is not checked.
                    trySend(turno.toAppointment())
                }
            }

        // Runs when the collector is cancelled, for example when setSalonId cancels listenerJob.
        // It removes the Firestore registration and clears the flag.
        awaitClose {
            listener.remove()
            listenerActive = false
        }
    }

    /**
     * Activa la escucha incremental para un salón específico
     */
    fun setSalonId(salonId: String) {
        // A repeated salon is a no-op, so repeated calls don't restart the refresh or the
        // listener.
        if (currentSalonId != salonId) {
            currentSalonId = salonId
            // The previous salon's listener stops, so the new salon's listener can start.
            listenerJob?.cancel()
            // Cleared here too, because awaitClose runs only once the cancelled job reaches it;
            // the new listener can then start.
            listenerActive = false

            // Iniciar sincronización
            externalScope.launch {
                // Sequential in one coroutine, so the listener reads the sync time the refresh has
                // just stored.
                refreshFromFirebase(salonId)
                startIncrementalListener(salonId)
            }
        }
    }

    // ==================== HELPERS ====================

    private fun turnosCollection(salonId: String): CollectionReference {
        return firestore.collection(salonId)
            .document(DOCUMENT_DATA)
            .collection(COLLECTION_TURNOS)
    }

    /**
     * estado strings map to AppointmentStatus, and any unrecognised value reads as SCHEDULED.
     * clientId is always null. The document id doubles as googleCalendarEventId.
     */
    private fun Turno.toAppointment(): Appointment {
        return Appointment(
            id = id,
            clientId = null,  // Turno no tiene clienteId, usaremos null
            professionalId = profesionalId,
            clientName = clienteNombre,
            clientPhone = clienteTelefono,
            serviceId = servicioId,
            serviceType = servicioNombre,
            dateTime = fechaHoraInicio.toDate(),
            duration = duracionMinutos,
            googleCalendarEventId = id,  // Usamos el ID como referencia a Calendar
            notes = notas,
            status = when (estado) {
                EstadoTurno.PENDIENTE.value -> AppointmentStatus.SCHEDULED
                EstadoTurno.CONFIRMADO.value -> AppointmentStatus.CONFIRMED
                EstadoTurno.CANCELADO.value -> AppointmentStatus.CANCELLED
                EstadoTurno.COMPLETADO.value -> AppointmentStatus.COMPLETED
                EstadoTurno.NO_ASISTIO.value -> AppointmentStatus.NO_SHOW
                else -> AppointmentStatus.SCHEDULED
            },
            createdAt = creadoEn.toDate()
        )
    }

    /**
     * Within this class these private extensions take precedence over the package-level ones. Here
     * the row key is googleCalendarEventId when present, else id, whereas the package-level
     * toEntity always uses id.
     */
    private fun Appointment.toEntity(salonId: String): AppointmentEntity {
        return AppointmentEntity(
            id = googleCalendarEventId ?: id,  // ⭐ Usar googleCalendarEventId como ID principal
            salonId = salonId,
            clientId = clientId,
            professionalId = professionalId,
            clientName = clientName,
            clientPhone = clientPhone,
            serviceId = serviceId,
            serviceType = serviceType,
            dateTime = dateTime.time,
            duration = duration,
            googleCalendarEventId = googleCalendarEventId,
            notes = notes,
            status = status.name,
            createdAt = createdAt.time
        )
    }

    /**
     * valueOf throws IllegalArgumentException for a string that is not an AppointmentStatus name.
     * toEntity always stores status.name, so rows it wrote read back.
     */
    private fun AppointmentEntity.toAppointment(): Appointment {
        return Appointment(
            id = id,
            clientId = clientId,
            professionalId = professionalId,
            clientName = clientName,
            clientPhone = clientPhone,
            serviceId = serviceId,
            serviceType = serviceType,
            dateTime = java.util.Date(dateTime),
            duration = duration,
            googleCalendarEventId = googleCalendarEventId,
            notes = notes ?: "",
            status = AppointmentStatus.valueOf(status),
            createdAt = java.util.Date(createdAt)
        )
    }

    private fun Appointment.toFirestoreMap(
        profesionalNombre: String = ""
    ): Map<String, Any?> {
        // The end time is the start plus the duration in minutes. For example, 45 gives 45 * 60 *
        // 1000 = 2,700,000 ms after the start.
        val fechaFin = Date(dateTime.time + duration * 60 * 1000L)

        // actualizado_en is stamped on every save and is the field the refresh query and listener
        // filter and order on. Neither clientId nor the Appointment id is written as a field, and
        // a null serviceId is written as an empty string.
        return mapOf(
            "profesional_id" to professionalId,
            "profesional_nombre" to profesionalNombre,
            "cliente_nombre" to clientName,
            "cliente_telefono" to clientPhone,
            "fecha_hora_inicio" to Timestamp(dateTime),
            "fecha_hora_fin" to Timestamp(fechaFin),
            "duracion_minutos" to duration,
            "servicio_id" to (serviceId ?: ""),
            "servicio_nombre" to serviceType,
            "estado" to when (status) {
                // PENDING and UNKNOWN share PENDIENTE with SCHEDULED, so reading them back through
                // Turno.toAppointment yields SCHEDULED.
                AppointmentStatus.SCHEDULED -> EstadoTurno.PENDIENTE.value
                AppointmentStatus.CONFIRMED -> EstadoTurno.CONFIRMADO.value
                AppointmentStatus.CANCELLED -> EstadoTurno.CANCELADO.value
                AppointmentStatus.COMPLETED -> EstadoTurno.COMPLETADO.value
                AppointmentStatus.NO_SHOW -> EstadoTurno.NO_ASISTIO.value
                AppointmentStatus.PENDING -> EstadoTurno.PENDIENTE.value
                AppointmentStatus.UNKNOWN -> EstadoTurno.PENDIENTE.value
            },
            "notas" to notes,
            "creado_en" to Timestamp(createdAt),
            "actualizado_en" to Timestamp.now(),  // ⭐ Campo para tracking
            "creado_por" to "app"
        )
    }
}

/**
 * Same string as the literal tag passed to every Log call in the class.
 */
private const val TAG = "TurnosRepositoryOpt"
