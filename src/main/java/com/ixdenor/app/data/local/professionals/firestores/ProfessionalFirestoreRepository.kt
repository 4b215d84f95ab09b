package com.ixdenor.app.data.local.professionals.firestores

import com.ixdenor.app.data.model.Professional
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Writes report their outcome through Result. Reads return plain lists, except the listener, which
 * emits one changed document per Flow item. The incremental methods take a Date, while the local
 * repository exposes timestamps as Long.
 */
interface ProfessionalFirestoreRepository {

    /**
     * Obtiene la carga inicial de profesionales activos para un salón.
     */
    suspend fun getInitialActiveProfessionals(salonId: String): List<Professional>

    /**
     * Obtiene todos los profesionales modificados después de una fecha dada (hace una consulta única).
     */
    suspend fun getProfessionalsModifiedAfter(salonId: String, timestamp: Date): List<Professional>

    /**
     * Escucha cambios en tiempo real de los profesionales para un salón.
     */
    fun listenForProfessionalChangesAfter(salonId: String, lastFetchedDate: Date): Flow<ProfessionalDocument>

    /**
     * Actualiza un profesional existente en Firestore.
     */
    suspend fun updateProfessional(salonId: String, professional: Professional): Result<Unit>

    /**
     * Elimina un profesional en Firestore.
     */
    suspend fun deleteProfessional(salonId: String, professionalId: String): Result<Unit>

    /**
     * Agrega un profesional en Firestore.
     */
    suspend fun addProfessional(salonId: String, professional: Professional): Result<String>
}
