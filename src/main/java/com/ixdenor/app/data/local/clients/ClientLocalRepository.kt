package com.ixdenor.app.data.local.clients

import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Interfaz para el repositorio local de clientes.
 */
interface ClientLocalRepository {
    /**
     * Only rows with isActive set; results are ordered by name.
     */
    fun getActiveClientsStream(salonId: String): Flow<List<ClientEntity>>
    
    suspend fun getClientByIdAndSalon(clientId: String, salonId: String): ClientEntity?
    
    suspend fun insertOrUpdateClients(clientEntities: List<ClientEntity>)
    
    suspend fun insertOrUpdateClient(clientEntity: ClientEntity)

    fun getAllActiveClientsStream(): Flow<List<ClientEntity>>

    /**
     * Spans every salon and includes inactive clients.
     */
    suspend fun getAllClientEntitiesList(): List<ClientEntity>
    /**
     * Null when the salon has no rows with createdAt.
     */
    suspend fun getLatestCreatedAtForSalon(salonId: String): Date?
    suspend fun getLatestLastModifiedTimestampForSalon(salonId: String): Date?
}
