/*
 * Logs each request under the tag ClientLocalRepoImpl, then hands it unchanged to the matching
 * Room DAO method, with no caching, filtering or mapping of its own. Streams come straight from
 * Room and re-emit whenever the clients table changes.
 */
package com.ixdenor.app.data.local.clients

import android.content.Context
import android.util.Log
import com.ixdenor.app.data.local.AppDatabase
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Implementación del repositorio local de clientes usando Room.
 * 
 * @param context Contexto de la aplicación
 */
class ClientLocalRepositoryImpl(context: Context) : ClientLocalRepository {
    /**
     * Resolved once at construction from AppDatabase.getInstance, so every call on this repository
     * goes through the same DAO.
     */
    private val clientDao = AppDatabase.getInstance(context).clientDao()
    
    /**
     * Only builds the Flow; the query runs when it is collected, and this log fires once per call,
     * not per emission.
     */
    override fun getActiveClientsStream(salonId: String): Flow<List<ClientEntity>> {
        Log.d("ClientLocalRepoImpl", "Solicitando stream de clientes activos para salón: $salonId desde Room.")
        return clientDao.getActiveClientsForSalonStream(salonId)
    }
    
    /**
     * Both ids must match, so a client stored under another salon yields null.
     */
    override suspend fun getClientByIdAndSalon(clientId: String, salonId: String): ClientEntity? {
        Log.d("ClientLocalRepoImpl", "Buscando cliente ID: $clientId para salón: $salonId en Room.")
        return clientDao.getClientByIdAndSalon(clientId, salonId)
    }
    
    /**
     * An empty list changes only the log message; the DAO is still called and simply writes
     * nothing.
     */
    override suspend fun insertOrUpdateClients(clientEntities: List<ClientEntity>) {
        if (clientEntities.isNotEmpty()) {
            Log.d("ClientLocalRepoImpl", "Insertando/Actualizando ${clientEntities.size} clientes en Room.")
        } else {
            Log.d("ClientLocalRepoImpl", "Llamado a insertOrUpdateClients con lista vacía.")
        }
        clientDao.insertOrUpdateClients(clientEntities)
    }
    
    override suspend fun insertOrUpdateClient(clientEntity: ClientEntity) {
        Log.d("ClientLocalRepoImpl", "Insertando/Actualizando cliente ID: ${clientEntity.id} para salón: ${clientEntity.salonId} en Room.")
        // Conflicts are detected on id alone, so a row with the same id in another salon is
        // replaced and takes this salonId.
        clientDao.insertOrUpdateClient(clientEntity)
    }

    /**
     * Same as getActiveClientsStream but across all salons, still ordered by name.
     */
    override fun getAllActiveClientsStream(): Flow<List<ClientEntity>> {
        Log.d("ClientLocalRepoImpl", "Solicitando stream de TODOS los clientes activos desde Room (sin filtro de salón).")
        return clientDao.getAllActiveClientsStream()
    }

    /**
     * Includes inactive clients, in no set order.
     */
    override suspend fun getAllClientEntitiesList(): List<ClientEntity> {
        Log.d("ClientLocalRepoImpl", "Solicitando TODAS las entidades de clientes como lista desde Room.")
        return clientDao.getAllClientEntitiesList()
    }

    /**
     * Inactive clients count here too, unlike getLatestLastModifiedTimestampForSalon.
     */
    override suspend fun getLatestCreatedAtForSalon(salonId: String): Date? {
        Log.d("ClientLocalRepoImpl", "Obteniendo último 'createdAt' para salón: $salonId de Room.")
        return clientDao.getLatestCreatedAtForSalon(salonId)
    }

    /**
     * The newest createdAt among the salon's active clients, because the entity has no
     * modification date.
     */
    override suspend fun getLatestLastModifiedTimestampForSalon(salonId: String): Date? {
        Log.d("ClientLocalRepoImpl", "Obteniendo último 'lastModified' para salón: $salonId de Room.")
        return clientDao.getLatestLastModifiedTimestampForSalon(salonId)
    }
}
