/*
 * Reads and writes appointment documents kept under a per-salon collection path, offering live
 * queries as Flows and one-off operations as suspend functions. Every call looks up the Firestore
 * instance and the salonId/data/turnos collection again through turnosCollection, so the class
 * keeps no state between calls. The live readers wrap a snapshot listener in callbackFlow, send an
 * empty list when the listener reports an error, and remove the listener when collection stops.
 * The day-based queries share getInicioYFinDelDia to build a midnight-to-midnight window. Turno
 * documents become the UI's Appointment through toAppointment, and Appointment objects become
 * document maps through toFirestoreMap, so saveAppointment and the Appointment readers form a
 * round trip.
 */
package com.ixdenor.app.data.turnos

import android.util.Log
import app.coroutines3.FirebaseManager.getSalonFirestoreOrFallback as defaultFirestore
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import java.util.Calendar
import java.util.Date

/**
 * Repositorio de Turnos usando Firebase Firestore.
 * 
 * Ruta de los datos:
 * db.collection(salonId).document('data').collection('turnos')
 */
class TurnosFirestoreRepository {
    
    /**
     * A computed getter with no backing field: each access calls the imported helper again, so the
     * instance is whatever that helper returns at the moment of the call.
     */
    private val firestore: FirebaseFirestore
        get() = defaultFirestore()
    
    /**
     * Builds the collection reference on every call and logs the path each time, so every read,
     * write and listener start writes one debug line.
     */
    private fun turnosCollection(salonId: String) = 
        firestore.collection(salonId)
            .document(DOCUMENT_DATA)
            .collection(COLLECTION_TURNOS)
            .also { Log.d(TAG, "📁 Accediendo a turnos en: $salonId/$DOCUMENT_DATA/$COLLECTION_TURNOS") }
    
    // ==========================================================
    // 🕐 Funciones de fecha
    // ==========================================================
    
    /**
     * Obtiene el inicio y fin del día para una fecha dada
     */
    private fun getInicioYFinDelDia(fecha: Date): Pair<Date, Date> {
        // Calendar.getInstance uses the device's default time zone, so "day" here means the local
        // calendar day, not a UTC day.
        val calendar = Calendar.getInstance().apply { time = fecha }
        
        // Inicio del día (00:00:00.000)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        // Hour, minute, second and millisecond must all be cleared; setting only the hour would
        // leave the original minutes in the window's start.
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Example: a fecha at 14:30 on some day gives inicio at 00:00 of that day.
        val inicio = calendar.time
        
        // Fin del día (00:00:00.000 del día siguiente)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        // The same 14:30 input gives fin at 00:00 of the next day; callers pair this with
        // whereLessThan so a booking that starts exactly at the next midnight is left out.
        val fin = calendar.time
        
        // The pair is [inicio, fin), a half-open interval one calendar day long.
        return Pair(inicio, fin)
    }
    
    // ==========================================================
    // 📡 Métodos de lectura (Flow en tiempo real)
    // ==========================================================
    
    /**
     * Obtiene los turnos del día para un profesional específico
     * ✅ Lee desde: {salonId}/data/turnos
     */
    fun getTurnosDeHoy(salonId: String, profesionalId: String): Flow<List<Turno>> {
        // Date() is taken only once, when this method is called, so a Flow kept open past midnight
        // keeps showing the day it started on.
        return getTurnosPorProfesionalYFecha(salonId, profesionalId, Date())
    }
    
    /**
     * Obtiene los turnos de un profesional para una fecha específica
     * ✅ Lee desde: {salonId}/data/turnos
     */
    fun getTurnosPorProfesionalYFecha(
        salonId: String,
        profesionalId: String,
        fecha: Date
    ): Flow<List<Turno>> = callbackFlow {
        // The window is computed once, when the Flow starts collecting, not again for each
        // snapshot.
        val (inicioDia, finDia) = getInicioYFinDelDia(fecha)
        
        // The query combines an equality filter on profesional_id with range filters and ordering
        // on fecha_hora_inicio; Firestore needs a composite index for that combination.
        val listener = turnosCollection(salonId)
            .whereEqualTo("profesional_id", profesionalId)
            .whereGreaterThanOrEqualTo("fecha_hora_inicio", Timestamp(inicioDia))
            .whereLessThan("fecha_hora_inicio", Timestamp(finDia))
            .orderBy("fecha_hora_inicio", Query.Direction.ASCENDING)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    Log.e(TAG, "❌ Error al escuchar turnos: ${error.message}", error)
                    // After an error the collector gets an empty list, the same as a day with no
                    // bookings; the Flow itself is not closed.
                    trySend(emptyList())
                    return@addSnapshotListener
                }
                
                // Documents that toObject cannot map to null are dropped; the Turno objects keep
                // whatever id the document data holds, because doc.id is not copied in here.
                val turnos = snapshot?.documents?.mapNotNull { doc ->
                    doc.toObject(Turno::class.java)
                } ?: emptyList()
                
                Log.d(TAG, "📅 Turnos recibidos: ${turnos.size} para profesional $profesionalId")
                trySend(turnos)
            }
        
        // awaitClose keeps the callbackFlow open until the collector cancels, and only then
        // detaches the Firestore listener.
        awaitClose { listener.remove() }
    }
    
    /**
     * Obtiene todos los turnos de una fecha (todos los profesionales)
     * ✅ Lee desde: {salonId}/data/turnos
     */
    fun getTurnosPorFecha(salonId: String, fecha: Date): Flow<List<Turno>> = callbackFlow {
        // Same day window as the per-professional reader, but without the profesional_id filter,
        // so every professional's bookings for the day arrive in one list ordered by start time.
        val (inicioDia, finDia) = getInicioYFinDelDia(fecha)
        
        val listener = turnosCollection(salonId)
            .whereGreaterThanOrEqualTo("fecha_hora_inicio", Timestamp(inicioDia))
            .whereLessThan("fecha_hora_inicio", Timestamp(finDia))
            .orderBy("fecha_hora_inicio", Query.Direction.ASCENDING)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    Log.e(TAG, "❌ Error al escuchar turnos: ${error.message}", error)
                    trySend(emptyList())
                    return@addSnapshotListener
                }
                
                val turnos = snapshot?.documents?.mapNotNull { doc ->
                    doc.toObject(Turno::class.java)
                } ?: emptyList()
                
                Log.d(TAG, "📅 Turnos del día: ${turnos.size}")
                trySend(turnos)
            }
        
        awaitClose { listener.remove() }
    }
    
    /**
     * Obtiene los turnos en un rango de fechas y opcionalmente de un profesional
     * ✅ Lee desde: {salonId}/data/turnos
     */
    fun getTurnosEnRango(
        salonId: String,
        desde: Date,
        hasta: Date,
        profesionalId: String? = null
    ): Flow<List<Turno>> = callbackFlow {
        // Unlike the day readers, both ends are inclusive here: a booking that starts exactly at
        // hasta is included.
        var query = turnosCollection(salonId)
            .whereGreaterThanOrEqualTo("fecha_hora_inicio", Timestamp(desde))
            .whereLessThanOrEqualTo("fecha_hora_inicio", Timestamp(hasta))
            .orderBy("fecha_hora_inicio", Query.Direction.ASCENDING)
        
        if (profesionalId != null) {
            // The optional equality filter is added after orderBy; Firestore still applies it as a
            // filter on the same query, and with the range filters it needs a composite index.
            query = query.whereEqualTo("profesional_id", profesionalId)
        }
        
        val listener = query.addSnapshotListener { snapshot, error ->
            if (error != null) {
                // Errors here are handled like in the day readers: an empty list is sent and the
                // listener stays registered.
                Log.e(TAG, "❌ Error: ${error.message}", error)
                trySend(emptyList())
                return@addSnapshotListener
            }
            
            val turnos = snapshot?.documents?.mapNotNull { doc ->
                doc.toObject(Turno::class.java)
            } ?: emptyList()
            
            // Sends every snapshot, including the first one, without logging the count.
            trySend(turnos)
        }
        
        awaitClose { listener.remove() }
    }
    
    // ==========================================================
    // 📝 Métodos de escritura
    // ==========================================================
    
    /**
     * Crea un nuevo turno
     * ✅ Guarda en: {salonId}/data/turnos
     */
    suspend fun crearTurno(salonId: String, request: CrearTurnoRequest): String? {
        return try {
            val turno = request.toTurno()
            // add() lets Firestore generate the document ID; the returned reference holds that ID.
            val docRef = turnosCollection(salonId).add(turno).await()
            Log.d(TAG, "✅ Turno creado con ID: ${docRef.id}")
            // Returns the generated ID on success; null means the conversion or the write threw.
            docRef.id
        } catch (e: Exception) {
            Log.e(TAG, "❌ Error al crear turno: ${e.message}", e)
            null
        }
    }
    
    /**
     * Actualiza un turno existente
     */
    suspend fun actualizarTurno(
        salonId: String,
        turnoId: String,
        updates: Map<String, Any>
    ): Boolean {
        return try {
            // The caller's map is copied and actualizado_en is put last, so any actualizado_en the
            // caller passes is overwritten with the current time.
            val updatesConTimestamp = updates.toMutableMap().apply {
                put("actualizado_en", Timestamp.now())
            }
            // update() only changes the listed fields and fails on a missing document, which this
            // method turns into false.
            turnosCollection(salonId)
                .document(turnoId)
                .update(updatesConTimestamp)
                .await()
            Log.d(TAG, "✅ Turno actualizado: $turnoId")
            true
        } catch (e: Exception) {
            Log.e(TAG, "❌ Error al actualizar turno: ${e.message}", e)
            false
        }
    }
    
    /**
     * Cambia el estado de un turno
     */
    suspend fun cambiarEstado(salonId: String, turnoId: String, nuevoEstado: EstadoTurno): Boolean {
        // Every state change goes through actualizarTurno, so it also refreshes actualizado_en.
        return actualizarTurno(salonId, turnoId, mapOf("estado" to nuevoEstado.value))
    }
    
    /**
     * Cancela un turno
     */
    suspend fun cancelarTurno(salonId: String, turnoId: String): Boolean {
        return cambiarEstado(salonId, turnoId, EstadoTurno.CANCELADO)
    }
    
    /**
     * Completa un turno
     */
    suspend fun completarTurno(salonId: String, turnoId: String): Boolean {
        return cambiarEstado(salonId, turnoId, EstadoTurno.COMPLETADO)
    }
    
    /**
     * Confirma un turno
     */
    suspend fun confirmarTurno(salonId: String, turnoId: String): Boolean {
        return cambiarEstado(salonId, turnoId, EstadoTurno.CONFIRMADO)
    }
    
    /**
     * Elimina un turno (usar con cuidado)
     */
    suspend fun eliminarTurno(salonId: String, turnoId: String): Boolean {
        return try {
            // Firestore delete succeeds even when the document does not exist, so true does not
            // prove a booking was removed.
            turnosCollection(salonId).document(turnoId).delete().await()
            Log.d(TAG, "✅ Turno eliminado: $turnoId")
            true
        } catch (e: Exception) {
            Log.e(TAG, "❌ Error al eliminar turno: ${e.message}", e)
            false
        }
    }
    
    // ==========================================================
    // 📋 Métodos de consulta puntual
    // ==========================================================
    
    /**
     * Obtiene un turno por ID
     */
    suspend fun getTurnoPorId(salonId: String, turnoId: String): Turno? {
        return try {
            // toObject returns null for a document that does not exist, so null means either "not
            // found" or "read failed"; the two cases can only be told apart from the log.
            turnosCollection(salonId)
                .document(turnoId)
                .get()
                .await()
                .toObject(Turno::class.java)
        } catch (e: Exception) {
            Log.e(TAG, "❌ Error al obtener turno: ${e.message}", e)
            null
        }
    }
    
    /**
     * Verifica si hay disponibilidad en un horario específico
     */
    suspend fun verificarDisponibilidad(
        salonId: String,
        profesionalId: String,
        fechaHoraInicio: Date,
        duracionMinutos: Int
    ): Boolean {
        return try {
            // The end time is start plus duration in milliseconds; for example 10:00 with 45
            // minutes gives 10:45.
            val fechaHoraFin = Date(fechaHoraInicio.time + duracionMinutos * 60 * 1000L)
            
            // This query has no date filter, so it loads every pending or confirmed booking of the
            // professional and checks the times on the device.
            val turnosExistentes = turnosCollection(salonId)
                .whereEqualTo("profesional_id", profesionalId)
                .whereIn("estado", listOf(
                    EstadoTurno.PENDIENTE.value, 
                    EstadoTurno.CONFIRMADO.value
                ))
                .get()
                .await()
            
            // Conflict test for half-open ranges: with a new 10:00–10:45 slot, an existing
            // 10:30–11:00 booking conflicts (10:00 < 11:00 and 10:45 > 10:30), but 10:45–11:15
            // does not, because 10:45 > 10:45 is false; back-to-back bookings are allowed.
            val conflictos = turnosExistentes.documents.mapNotNull { 
                it.toObject(Turno::class.java) 
            }.filter { turno ->
                val turnoInicio = turno.fechaHoraInicio.toDate()
                // Uses the stored end time, not the start plus duracionMinutos, so the check
                // trusts fecha_hora_fin as it is saved.
                val turnoFin = turno.fechaHoraFin.toDate()
                
                // Verificar si hay conflicto de horarios
                fechaHoraInicio < turnoFin && fechaHoraFin > turnoInicio
            }
            
            // Available only if nothing overlaps.
            conflictos.isEmpty()
        } catch (e: Exception) {
            Log.e(TAG, "❌ Error al verificar disponibilidad: ${e.message}", e)
            // A failed read reports the slot as unavailable, not available.
            false
        }
    }
    
    /**
     * Obtiene los horarios ocupados de un profesional en una fecha
     */
    suspend fun getHorariosOcupados(
        salonId: String,
        profesionalId: String,
        fecha: Date
    ): List<Pair<Date, Date>> {
        return try {
            // Same local-day window as the live readers, so a booking starting exactly at the next
            // midnight belongs to the next day.
            val (inicioDia, finDia) = getInicioYFinDelDia(fecha)
            
            // Combines the day range, the professional and an estado whereIn filter; cancelled,
            // completed and no-show bookings do not count as busy.
            val turnos = turnosCollection(salonId)
                .whereEqualTo("profesional_id", profesionalId)
                .whereGreaterThanOrEqualTo("fecha_hora_inicio", Timestamp(inicioDia))
                .whereLessThan("fecha_hora_inicio", Timestamp(finDia))
                .whereIn("estado", listOf(
                    EstadoTurno.PENDIENTE.value, 
                    EstadoTurno.CONFIRMADO.value
                ))
                .get()
                .await()
            
            // Returns (start, end) pairs from the stored fields; there is no orderBy, so the list
            // is not guaranteed to be in time order.
            turnos.documents.mapNotNull { doc ->
                doc.toObject(Turno::class.java)
            }.map { turno ->
                Pair(turno.fechaHoraInicio.toDate(), turno.fechaHoraFin.toDate())
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ Error al obtener horarios ocupados: ${e.message}", e)
            emptyList()
        }
    }
    
    /**
     * Obtiene las próximas citas de un salón desde Firestore
     * 
     * @param salonId ID del salón
     * @param maxResults Número máximo de resultados
     */
    fun getUpcomingAppointments(salonId: String, maxResults: Int = 250): Flow<List<Appointment>> = callbackFlow {
        // now is fixed when collection starts; later snapshots keep this lower bound, so bookings
        // whose start time passes stay in the list until the Flow is collected again.
        val now = Timestamp.now()
        
        Log.d(TAG, "🔍 getUpcomingAppointments - salonId: $salonId, ahora: ${now.toDate()}")
        
        // Only a range filter, with no orderBy or limit on the query, so every future booking is
        // downloaded and sorting and limiting happen on the device.
        val listener = turnosCollection(salonId)
            .whereGreaterThanOrEqualTo("fecha_hora_inicio", now)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    Log.e(TAG, "❌ Error al obtener citas: ${error.message}", error)
                    trySend(emptyList())
                    return@addSnapshotListener
                }
                
                Log.d(TAG, "📥 Documentos recibidos: ${snapshot?.documents?.size ?: 0}")
                
                val appointments = snapshot?.documents?.mapNotNull { doc ->
                    try {
                        // Logs each document's full data at debug level, on every snapshot.
                        Log.d(TAG, "📄 Procesando doc: ${doc.id}, data: ${doc.data}")
                        val turno = doc.toObject(Turno::class.java)
                        Log.d(TAG, "📄 Turno parseado: $turno")
                        // copy(id = doc.id) makes the Firestore document ID the appointment's id,
                        // which toAppointment also copies into googleCalendarEventId.
                        turno?.copy(id = doc.id)?.let { turnoWithId ->
                            if (turnoWithId.estado != EstadoTurno.CANCELADO.value) {
                                // Cancelled bookings are dropped before take(maxResults), so the
                                // limit counts only bookings that are not cancelled.
                                turnoWithId.toAppointment()
                            } else {
                                null
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Error parseando turno ${doc.id}: ${e.message}", e)
                        // A document that throws while being mapped is skipped, so one bad
                        // document does not empty the whole list.
                        null
                    }
                }?.sortedBy { it.dateTime }?.take(maxResults) ?: emptyList()
                
                Log.d(TAG, "📅 Citas próximas final: ${appointments.size}")
                trySend(appointments)
            }
        
        awaitClose { listener.remove() }
    }
    
    /**
     * Obtiene las citas pasadas de un salón desde Firestore
     * 
     * @param salonId ID del salón
     * @param days Número de días hacia atrás (default: 30)
     */
    fun getPastAppointments(salonId: String, days: Int = 30): Flow<List<Appointment>> = callbackFlow {
        // The window ends at the moment collection starts; example with days = 30: from 30
        // calendar days before now up to now, both ends inclusive.
        val now = Date()
        val calendar = Calendar.getInstance().apply { time = now }
        calendar.add(Calendar.DAY_OF_MONTH, -days)
        val fromDate = Timestamp(calendar.time)
        val toDate = Timestamp(now)
        
        val listener = turnosCollection(salonId)
            .whereGreaterThanOrEqualTo("fecha_hora_inicio", fromDate)
            .whereLessThanOrEqualTo("fecha_hora_inicio", toDate)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    Log.e(TAG, "❌ Error al obtener citas pasadas: ${error.message}", error)
                    trySend(emptyList())
                    return@addSnapshotListener
                }
                
                // Unlike the upcoming reader, cancelled bookings are kept here, and the result is
                // sorted newest first with no limit.
                val appointments = snapshot?.documents?.mapNotNull { doc ->
                    try {
                        doc.toObject(Turno::class.java)?.copy(id = doc.id)?.toAppointment()
                    } catch (e: Exception) {
                        Log.e(TAG, "Error parseando turno ${doc.id}: ${e.message}")
                        null
                    }
                }?.sortedByDescending { it.dateTime } ?: emptyList()
                
                Log.d(TAG, "📅 Citas pasadas: ${appointments.size}")
                trySend(appointments)
            }
        
        awaitClose { listener.remove() }
    }
    
    /**
     * Guarda una cita en Firestore
     */
    suspend fun saveAppointment(salonId: String, appointment: Appointment, profesionalNombre: String = "") {
        try {
            // An empty profesionalNombre argument falls back to the name already on the
            // appointment.
            val data = appointment.toFirestoreMap(
                profesionalNombre = profesionalNombre.ifEmpty { appointment.professionalName }
            )
            
            // Usar ID existente o crear nuevo
            val id = appointment.googleCalendarEventId?.takeIf { it.isNotBlank() } ?: appointment.id
            
            if (id.isNotBlank()) {
                // set() without merge replaces the whole document with the map, including
                // creado_en taken from createdAt.
                turnosCollection(salonId).document(id).set(data).await()
                Log.d(TAG, "✅ Turno guardado: $id")
            } else {
                // With no usable ID a new document is created with a generated ID, which this
                // method does not return.
                val docRef = turnosCollection(salonId).add(data).await()
                Log.d(TAG, "✅ Turno creado: ${docRef.id}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ Error al guardar turno: ${e.message}", e)
            // Unlike the Boolean-returning writers, this method rethrows after logging, so callers
            // must handle the failure.
            throw e
        }
    }
    
    /**
     * Elimina una cita de Firestore
     */
    suspend fun deleteAppointment(salonId: String, turnoId: String) {
        try {
            turnosCollection(salonId).document(turnoId).delete().await()
            Log.d(TAG, "✅ Turno eliminado: $turnoId")
        } catch (e: Exception) {
            Log.e(TAG, "❌ Error al eliminar turno: ${e.message}", e)
            // Rethrows like saveAppointment; eliminarTurno is the variant that reports failure
            // with false instead.
            throw e
        }
    }
    
    // ==========================================================
    // 🔄 Conversiones
    // ==========================================================
    
    /**
     * Convierte un Turno a Appointment para la UI existente
     */
    fun Turno.toAppointment(): Appointment {
        // Converts for the UI layer; the reverse is toFirestoreMap, and the two status mappings
        // are not exact opposites.
        return Appointment(
            id = id,
            clientName = clienteNombre,
            clientPhone = clienteTelefono,
            serviceType = servicioNombre,
            serviceId = servicioId,
            dateTime = fechaHoraInicio.toDate(),
            duration = duracionMinutos,
            googleCalendarEventId = id,  // Usa el ID de Firestore como referencia
            professionalId = profesionalId,
            professionalName = profesionalNombre,
            notes = notas,
            status = when (estado) {
                // Any estado string not listed here also becomes SCHEDULED, through the else
                // branch.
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
     * Convierte un Appointment de la UI al formato de documento de Firestore
     */
    private fun Appointment.toFirestoreMap(
        profesionalNombre: String = "",
        creadoPor: String = "app"
    ): Map<String, Any?> {
        // Computes fecha_hora_fin from start plus duration; for example 09:00 with 90 minutes
        // stores 10:30, which verificarDisponibilidad and getHorariosOcupados then read back.
        val fechaFin = Date(dateTime.time + duration * 60 * 1000L)
        
        return mapOf(
            // IDs
            "profesional_id" to professionalId,
            "profesional_nombre" to profesionalNombre,
            // Cliente
            "cliente_nombre" to clientName,
            "cliente_telefono" to clientPhone,
            // Fechas como Timestamp
            "fecha_hora_inicio" to Timestamp(dateTime),
            "fecha_hora_fin" to Timestamp(fechaFin),
            "duracion_minutos" to duration,
            // Servicio
            "servicio_id" to (serviceId ?: ""),
            "servicio_nombre" to serviceType,
            // Estado
            "estado" to when (status) {
                // SCHEDULED, PENDING and UNKNOWN all store pendiente, which toAppointment reads
                // back as SCHEDULED, so PENDING and UNKNOWN do not survive a round trip.
                AppointmentStatus.SCHEDULED, AppointmentStatus.PENDING -> EstadoTurno.PENDIENTE.value
                AppointmentStatus.CONFIRMED -> EstadoTurno.CONFIRMADO.value
                AppointmentStatus.CANCELLED -> EstadoTurno.CANCELADO.value
                AppointmentStatus.COMPLETED -> EstadoTurno.COMPLETADO.value
                AppointmentStatus.NO_SHOW -> EstadoTurno.NO_ASISTIO.value
                AppointmentStatus.UNKNOWN -> EstadoTurno.PENDIENTE.value
            },
            // Otros
            "notas" to notes,
            "creado_en" to Timestamp(createdAt),
            "actualizado_en" to Timestamp.now(),
            "creado_por" to creadoPor
        )
    }
    
    /**
     * The path parts are defined once here and used only by turnosCollection, which puts them
     * together as salonId/data/turnos.
     */
    companion object {
        private const val TAG = "TurnosRepository"
        private const val COLLECTION_TURNOS = "turnos"
        private const val DOCUMENT_DATA = "data"
    }
}
