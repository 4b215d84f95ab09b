package com.ixdenor.app.data.local.clients

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Data Access Object (DAO) para la entidad de cliente.
 * Proporciona métodos para interactuar con la tabla de clientes en la base de datos local.
 */
@Dao
interface ClientDao {

    /**
     * Inserta un nuevo cliente o actualiza uno existente en la base de datos local.
     * Si ya existe un cliente con la misma clave primaria (`id`), se reemplaza.
     *
     * @param client La entidad de cliente a insertar o actualizar.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateClient(client: ClientEntity)

    /**
     * Inserta una lista de clientes o actualiza los existentes en la base de datos local.
     * Los clientes cuya clave primaria (`id`) ya exista se reemplazan.
     *
     * @param clients La lista de entidades de cliente a insertar o actualizar.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateClients(clients: List<ClientEntity>)

    /**
     * Obtiene todos los clientes ACTIVOS de un salón específico como un Flow reactivo.
     */
    @Query("SELECT * FROM clients WHERE salonId = :salonId AND isActive = 1 ORDER BY name ASC")
    fun getActiveClientsForSalonStream(salonId: String): Flow<List<ClientEntity>>

    /**
     * Obtiene TODOS los clientes ACTIVOS de todos los salones como un Flow reactivo.
     */
    @Query("SELECT * FROM clients WHERE isActive = 1 ORDER BY name ASC")
    fun getAllActiveClientsStream(): Flow<List<ClientEntity>>

    /**
     * Obtiene TODOS los clientes como una lista suspendida.
     * Incluye activos e inactivos.
     */
    @Query("SELECT * FROM clients")
    suspend fun getAllClientEntitiesList(): List<ClientEntity>

    /**
     * Obtiene un cliente específico por su ID y ID de salón.
     */
    @Query("SELECT * FROM clients WHERE id = :clientId AND salonId = :salonId LIMIT 1")
    suspend fun getClientByIdAndSalon(clientId: String, salonId: String): ClientEntity?

    @Query("SELECT MAX(createdAt) FROM clients WHERE salonId = :salonId")
    suspend fun getLatestCreatedAtForSalon(salonId: String): Date?

    // La entidad no guarda fecha de modificación; se usa la de creación.
    @Query("SELECT MAX(createdAt) FROM clients WHERE salonId = :salonId AND isActive = 1")
    suspend fun getLatestLastModifiedTimestampForSalon(salonId: String): Date?
}
