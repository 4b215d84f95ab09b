/*
 * Keeps a Room copy of a salon's professionals in step with Firestore. Update and delete go to
 * Firestore first and are mirrored into Room only when Firestore reports success, while add writes
 * only to Firestore, so the new record reaches Room later through the listener stream or a
 * refresh. Reads of active professionals come from Room, and getProfessionalsAfter turns Firestore
 * changes into pairs of professional and change name that updateLocalProfessional applies.
 * refreshProfessionals does a one-shot pull after the stored per-salon timestamp, upserts the
 * results and then moves that timestamp forward.
 */
package com.ixdenor.app.data.local.professionals.firestores

import android.util.Log

import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.professionals.ProfessionalEntity
import com.ixdenor.app.data.local.professionals.ProfessionalLocalRepository
import com.ixdenor.app.data.local.professionals.toProfessionalEntity
import com.ixdenor.app.data.model.Professional

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import java.util.Date

class ProfessionalsRepositoryImpl(
    private val localRepository: ProfessionalLocalRepository,
    private val firestoreRepository: ProfessionalFirestoreRepository,
    private val syncTimestampManager: SyncTimestampManager,
    coroutineScope: CoroutineScope
) : ProfessionalsRepository {

    companion object {
        private const val TAG = "ProfessionalsRepository"
    }

    override suspend fun saveProfessionalsToLocal(
        salonId: String,
        professionals: List<Professional>
    ) {
        // An empty list is a no-op, with no log and no call to the local repository.
        if (professionals.isNotEmpty()) {
            Log.d(TAG, "Insertando/Actualizando ${professionals.size} profesionales en Room para salón $salonId.")
            // Convertir a Entidades de Room
            val entities = professionals.map { professional ->
                professional.toProfessionalEntity(salonId)
            }
            localRepository.insertOrUpdateProfessionals(entities)
        }
    }

    override suspend fun updateLocalProfessional(
        salonId: String,
        professional: Professional,
        changeType: String
    ) {
        // Matching is on exact upper-case strings, such as the enum names that
        // getProfessionalsAfter emits. ADDED and MODIFIED take the same upsert path, and any other
        // value only logs a warning and leaves Room untouched.
        when (changeType) {
            "ADDED", "MODIFIED" -> {
                // Encontrar y actualizar/insertar en local
                Log.d(TAG, "LISTENER: Profesional ${professional.name} (${professional.id}) ${changeType.lowercase()} en Firestore. Actualizando Room para salón $salonId.")
                localRepository.insertOrUpdateProfessionals(listOf(professional.toProfessionalEntity(salonId)))
            }
            "REMOVED" -> {
                // Encontrar y eliminar de local
                Log.d(TAG, "LISTENER: Profesional ${professional.name} (${professional.id}) removido en Firestore. Eliminando de Room para salón $salonId.")
                // Deletion is by id alone; salonId is used here only in the log message.
                localRepository.deleteProfessional(professional.id)
            }
            else -> Log.w(TAG, "Tipo de cambio desconocido ($changeType) para el profesional ${professional.id}")
        }
    }

    /**
     * Served only from the local repository, with no Firestore call; which rows count as active is
     * decided by the local query.
     */
    override fun getActiveProfessionals(salonId: String): Flow<List<ProfessionalEntity>> {
        Log.d(TAG, "Solicitando stream de profesionales activos para salón: $salonId desde Room.")
        return localRepository.getActiveProfessionalsBySalonId(salonId)
    }

    override fun getProfessionalsAfter(salonId: String, lastSyncTimestamp: Date): Flow<Pair<Professional, String>> {
        Log.d(TAG, "LISTENER: Iniciando para cambios en profesionales para salón: $salonId DESPUÉS de $lastSyncTimestamp")
        // Each change document becomes a pair of the professional and its change type name. For
        // example, a modified document yields (professional, "MODIFIED"), which is the string form
        // updateLocalProfessional matches on.
        return firestoreRepository.listenForProfessionalChangesAfter(salonId, lastSyncTimestamp)
            .map { document ->
                Pair(document.professional, document.type.name)
            }
    }

    override suspend fun getLastSyncTimestamp(salonId: String): Date? {
        // A null here means no sync has been stored for this salon; refreshProfessionals then
        // falls back to the epoch.
        val timestamp = syncTimestampManager.getLastSyncTimestampProfessionals(salonId)
        Log.d(TAG, "Timestamp de última sincronización para profesionales: $timestamp")
        return timestamp
    }

    override suspend fun updateLastSyncTimestamp(salonId: String, timestamp: Date) {
        Log.d(TAG, "Actualizando timestamp de sincronización para profesionales a $timestamp")
        syncTimestampManager.setLastSyncTimestampProfessionals(salonId, timestamp)
    }

    override suspend fun loadInitialProfessionals(salonId: String): List<Professional> {
        Log.d(TAG, "Solicitando carga INICIAL de profesionales activos para salón: $salonId desde Firestore.")
        return firestoreRepository.getInitialActiveProfessionals(salonId)
    }

    override suspend fun addProfessional(salonId: String, professional: Professional): Result<String> {
        // Room is not written here. On success the result carries the id that Firestore returned,
        // and it goes back to the caller unchanged.
        val result = firestoreRepository.addProfessional(salonId, professional)
        if (result.isSuccess) {
            Log.i(TAG, "Profesional añadido a Firestore con ID: ${result.getOrNull()} para salón $salonId")
        } else {
            Log.e(TAG, "Error al añadir profesional a Firestore para salón $salonId", result.exceptionOrNull())
        }
        return result // Propagar el resultado
    }

    override suspend fun updateProfessional(salonId: String, professional: Professional): Result<Unit> {
        // Room is written only after Firestore succeeds, so a failed remote update leaves the
        // local copy as it was.
        val result = firestoreRepository.updateProfessional(salonId, professional)
        if (result.isSuccess) {
            localRepository.insertOrUpdateProfessionals(listOf(professional.toProfessionalEntity(salonId)))
            Log.i(TAG, "Profesional ${professional.id} actualizado en Firestore y Room para salón $salonId")
        } else {
            Log.e(TAG, "Error al actualizar profesional ${professional.id} en Firestore para salón $salonId", result.exceptionOrNull())
        }
        return result
    }

    override suspend fun deleteProfessional(salonId: String, professionalId: String): Result<Unit> {
        // Same order as update: the local row is removed only after the Firestore delete succeeds,
        // so a failure leaves it in Room.
        val result = firestoreRepository.deleteProfessional(salonId, professionalId)
        if (result.isSuccess) {
            localRepository.deleteProfessional(professionalId)
            Log.i(TAG, "Profesional $professionalId eliminado de Firestore y Room para salón $salonId")
        } else {
            Log.e(TAG, "Error al eliminar profesional $professionalId de Firestore para salón $salonId", result.exceptionOrNull())
        }
        return result
    }

    /**
     * Pulls from Firestore everything changed after the last stored sync timestamp, on the IO
     * dispatcher. Any exception becomes Result.failure instead of being thrown to the caller.
     */
    override suspend fun refreshProfessionals(salonId: String): Result<Unit> = withContext(Dispatchers.IO) {
        Log.d(TAG, "refreshProfessionals: Iniciando para salón $salonId")
        try {
            // 1. Obtener el timestamp de la última sincronización guardada
            val storedSyncTimestamp = getLastSyncTimestamp(salonId)
            // Si no hay sincronización previa, pedir desde el principio
            val lastSyncDateForFirestoreQuery = storedSyncTimestamp ?: Date(0L)
            Log.d(TAG, "refreshProfessionals: Timestamp guardado: $storedSyncTimestamp, Usando para Firestore (date): $lastSyncDateForFirestoreQuery")

            // 2. Obtener profesionales de Firestore nuevos o modificados desde esa fecha
            val remoteProfessionals = firestoreRepository.getProfessionalsModifiedAfter(salonId, lastSyncDateForFirestoreQuery)

            // When nothing came back, the stored timestamp is left unchanged and the call still
            // succeeds.
            if (remoteProfessionals.isEmpty()) {
                Log.d(TAG, "refreshProfessionals: No hay profesionales nuevos/modificados en Firestore para salón $salonId desde $lastSyncDateForFirestoreQuery.")
            } else {
                Log.d(TAG, "refreshProfessionals: ${remoteProfessionals.size} profesionales de Firestore para procesar para salón $salonId.")

                // 3. Convertir a ProfessionalEntity e insertar/actualizar en la base de datos local
                val localEntities = remoteProfessionals.map { professional ->
                    professional.toProfessionalEntity(salonId)
                }
                // The rows are upserted before the timestamp is written, so if that later write
                // throws, the rows stay in Room and the result is a failure.
                localRepository.insertOrUpdateProfessionals(localEntities)
                Log.d(TAG, "refreshProfessionals: ${localEntities.size} profesionales actualizados/insertados en Room para salón $salonId.")

                // 4. Actualizar el timestamp de sincronización
                // Esto marca el momento de la última sincronización con el servidor.
                val updatedSyncTimestamps = remoteProfessionals.mapNotNull { it.createdAt }
                val latestFirestoreSyncTimestamp = updatedSyncTimestamps.maxOrNull()

                latestFirestoreSyncTimestamp?.let { dateToSave ->
                    updateLastSyncTimestamp(salonId, dateToSave)
                    Log.d(TAG, "refreshProfessionals: Timestamp de sincronización para profesionales actualizado a $dateToSave")
                    // No hay un 'else' implícito, si es null, simplemente no se actualiza.
                }
            }
            Result.success(Unit)
        } catch (exception: Exception) {
            Log.e(TAG, "refreshProfessionals: Error para salón $salonId: ${exception.message}", exception)
            Result.failure(exception)
        }
    }
}
