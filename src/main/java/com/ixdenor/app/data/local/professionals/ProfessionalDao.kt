package com.ixdenor.app.data.local.professionals

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
* DAO para la tabla de profesionales.
*/
@Dao
interface ProfessionalDao {

    /**
     * Obtiene una lista reactiva de todos los profesionales para un salonId específico, ordenados por nombre.
     *
     * @param salonId El ID del salón para filtrar los profesionales.
     * @return Un Flow que emite la lista de profesionales.
     */
    @Query("SELECT * FROM professionals WHERE salonId = :salonId ORDER BY name ASC")
    fun getAllProfessionalsBySalonId(salonId: String): Flow<List<ProfessionalEntity>>

    /**
     * Room stores Boolean as an integer, so active = 1 keeps only active rows. It uses the same
     * salon filter and name order as the query above. The Flow re-emits whenever the professionals
     * table changes. A salon with no matches gets an empty list, not null.
     */
    @Query("SELECT * FROM professionals WHERE salonId = :salonId AND active = 1 ORDER BY name ASC")
    fun getActiveProfessionalsStream(salonId: String): Flow<List<ProfessionalEntity>>

    /**
     * Inserta o actualiza una lista de profesionales.
     */
    @Upsert
    suspend fun upsertAll(professionals: List<ProfessionalEntity>)

    /**
     * Elimina un profesional por su ID.
     */
    @Query("DELETE FROM professionals WHERE id = :professionalId")
    suspend fun deleteById(professionalId: String)

    /**
     * Elimina todos los profesionales de un salón.
     */
    @Query("DELETE FROM professionals WHERE salonId = :salonId")
    suspend fun deleteAllBySalonId(salonId: String)

    /**
     * Obtiene el timestamp de la última creación de un profesional para un salonId específico.
     */
    @Query("SELECT MAX(createdAt) FROM professionals WHERE salonId = :salonId")
    suspend fun getLatestCreatedAtTimestamp(salonId: String): Long?

    /**
     * Obtiene un profesional por su nombre.
     * Útil para encontrar un profesional sin necesidad de su ID.
     */
    @Query("SELECT * FROM professionals WHERE name = :name LIMIT 1")
    suspend fun getProfessionalByName(name: String): ProfessionalEntity?
}
