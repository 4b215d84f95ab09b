package com.ixdenor.app.data.local.professionals.firestores

import com.ixdenor.app.data.local.professionals.ProfessionalEntity
import com.ixdenor.app.data.model.Professional
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Reads come from Room, and refreshProfessionals pulls remote data into it. changeType is a plain
 * String here, while ProfessionalDocument carries a DocumentChange.Type, so callers must convert
 * between the two.
 */
interface ProfessionalsRepository {

    /**
     * Obtiene los profesionales desde Room.
     */
    fun getActiveProfessionals(salonId: String): Flow<List<ProfessionalEntity>>

    /**
     * Refresca (o carga inicial) los profesionales desde Firestore según el timestamp.
     */
    suspend fun refreshProfessionals(salonId: String): Result<Unit>

    /**
     * Actualiza o inserta un profesional en la base de datos local.
     */
    suspend fun updateLocalProfessional(salonId: String, professional: Professional, changeType: String)

    /**
     * Editar un profesional en Firestore
     */
    suspend fun updateProfessional(salonId: String, professional: Professional): Result<Unit>

    /**
     * Guarda una lista de profesionales en la base de datos local.
     */
    suspend fun saveProfessionalsToLocal(salonId: String, professionals: List<Professional>)

    /**
     * Actualiza la fecha de la última sincronización.
     */
    suspend fun updateLastSyncTimestamp(salonId: String, timestamp: Date)

    /**
     * Obtiene la fecha de la última sincronización.
     */
    suspend fun getLastSyncTimestamp(salonId: String): Date?

    /**
     * Carga los profesionales para la sincronización inicial.
     */
    suspend fun loadInitialProfessionals(salonId: String): List<Professional>

    /**
     * Obtiene los profesionales que han sido añadidos o modificados después de una fecha dada.
     */
    fun getProfessionalsAfter(salonId: String, lastSyncTimestamp: Date): Flow<Pair<Professional, String>>

    /**
     * Remote writes return Result, while the local-only methods above return Unit. This delete
     * takes salonId first, unlike the local delete, which needs only the id.
     */
    suspend fun deleteProfessional(salonId: String, professionalId: String): Result<Unit>

    suspend fun addProfessional(salonId: String, professional: Professional): Result<String>
}
