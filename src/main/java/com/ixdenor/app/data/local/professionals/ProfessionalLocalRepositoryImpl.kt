package com.ixdenor.app.data.local.professionals

import kotlinx.coroutines.flow.Flow

/**
 * Implementación del repositorio local de profesionales.
 * Delega las operaciones al DAO de Room para interactuar con la base de datos SQLite.
 *
 * @param professionalDao El objeto de acceso a datos para profesionales.
 */
class ProfessionalLocalRepositoryImpl(
    private val professionalDao: ProfessionalDao,
) : ProfessionalLocalRepository {

    override fun getAllProfessionalsBySalonId(salonId: String): Flow<List<ProfessionalEntity>> {
        // Obtenemos todos los profesionales desde el DAO
        return professionalDao.getAllProfessionalsBySalonId(salonId)
    }

    override fun getActiveProfessionalsBySalonId(salonId: String): Flow<List<ProfessionalEntity>> {
        // Obtenemos los profesionales activos desde el DAO
        return professionalDao.getActiveProfessionalsStream(salonId)
    }

    /**
     * Inserta o actualiza una lista de profesionales en la base de datos.
     * La operación '@Upsert' en el DAO se encarga de la lógica de inserción o actualización.
     */
    override suspend fun insertOrUpdateProfessionals(professionals: List<ProfessionalEntity>) {
        // Rows whose id already exists are updated and new ids are inserted. An empty list writes
        // nothing.
        professionalDao.upsertAll(professionals)
    }

    /**
     * Elimina un profesional específico por su ID.
     */
    override suspend fun deleteProfessional(professionalId: String) {
        // Matches on id only, so a row from any salon is removed. An unknown id changes nothing.
        professionalDao.deleteById(professionalId)
    }

    /**
     * Elimina todos los profesionales del salón.
     */
    override suspend fun deleteAllBySalonId(salonId: String) {
        professionalDao.deleteAllBySalonId(salonId)
    }

    /**
     * Null when the salon has no rows or all their createdAt values are null.
     */
    override suspend fun getLatestCreatedAtTimestamp(salonId: String): Long? {
        return professionalDao.getLatestCreatedAtTimestamp(salonId)
    }
}
