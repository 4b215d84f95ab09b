package com.ixdenor.app.data.local.professionals

import kotlinx.coroutines.flow.Flow

/**
 * Interfaz del repositorio local para profesionales.
 * Define las operaciones que esperamos poder realizar sobre la base de datos local.
 */
interface ProfessionalLocalRepository {

    fun getAllProfessionalsBySalonId(salonId: String): Flow<List<ProfessionalEntity>>
    fun getActiveProfessionalsBySalonId(salonId: String): Flow<List<ProfessionalEntity>>

    /**
     * Inserta una lista de profesionales o reemplaza los existentes si ya existen.
     */
    suspend fun insertOrUpdateProfessionals(professionals: List<ProfessionalEntity>)

    /**
     * Elimina todos los profesionales, profesional por id.
     */
    suspend fun deleteAllBySalonId(salonId: String)
    /**
     * Deletes by id only, whatever the salon.
     */
    suspend fun deleteProfessional(professionalId: String)

    /**
     * Null when the salon has no rows or every createdAt is null, since SQL MAX skips nulls.
     */
    suspend fun getLatestCreatedAtTimestamp(salonId: String): Long?
}
