/*
 * Keeps a local client store in step with a remote client source for one salon. Reads come from
 * the local store, while saves and deletes go to the remote side first and are mirrored locally
 * only when that call succeeds. A one-off refresh pulls clients changed after the newest local
 * timestamp, and a listener started at construction streams remote changes into the local store.
 * Both paths share the per-salon sync timestamp in the sync timestamp manager and only move it
 * forward.
 */
package com.ixdenor.app.data.local.clients.firestores

import android.util.Log
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.clients.ClientLocalRepository
import com.ixdenor.app.data.local.clients.toClient
import com.ixdenor.app.data.local.clients.toEntity
import com.ixdenor.app.data.model.Client
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ClientsRepositoryImpl(
    private val localRepository: ClientLocalRepository,
    private val firestoreOperations: ClientsRepository,
    private val syncTimestampManager: SyncTimestampManager,
    private val externalScope: CoroutineScope
) : IClientsRepository {

    /**
     * Runs once per instance; if the salon id is null or empty no listener starts and nothing here
     * retries, so remote changes then arrive only through refreshClients.
     */
    init {
        externalScope.launch {
            val salonId = getSalonIdPublic()
            if (!salonId.isNullOrEmpty()) {
                observeFirestoreClientChanges(salonId)
            } else {
                Log.w("ClientsRepositoryImpl", "init: SalonId no disponible, no se inicia observeFirestoreClientChanges.")
            }
        }
    }

    override fun getActiveClients(salonId: String): Flow<List<Client>> {
        return localRepository.getActiveClientsStream(salonId).map { entities ->
            entities.map { it.toClient() }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun refreshClients(salonId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // With no local rows the timestamp is null and Date(0) is sent, so the first refresh
            // asks for every client.
            val latestLocalTimestamp = localRepository.getLatestLastModifiedTimestampForSalon(salonId)
            val clientsFromRemote = firestoreOperations.getClientsModifiedAfter(
                salonId,
                latestLocalTimestamp ?: Date(0)
            )

            if (clientsFromRemote.isNotEmpty()) {
                localRepository.insertOrUpdateClients(clientsFromRemote.map { it.toEntity(salonId) })
                // The sync mark comes from the newest createdAt among fetched clients and replaces
                // the stored one only when later, e.g. stored 12:00 and newest 11:30 keeps 12:00.
                val newestRemoteTimestamp = clientsFromRemote.mapNotNull { it.createdAt }.maxOrNull()
                if (newestRemoteTimestamp != null) {
                    val currentGlobalLastSync = syncTimestampManager.getLastSyncTimestampClients(salonId)
                    if (currentGlobalLastSync == null || newestRemoteTimestamp.after(currentGlobalLastSync)) {
                        syncTimestampManager.setLastSyncTimestampClients(salonId, newestRemoteTimestamp)
                    }
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            // Any exception is returned as a failure rather than thrown; one raised after the
            // upsert leaves the rows written but the mark unchanged.
            Result.failure(e)
        }
    }

    override suspend fun saveClient(salonId: String, client: Client): Result<Client> = withContext(Dispatchers.IO) {
        try {
            // The local store is written only with the client the remote save returns.
            val savedClient = firestoreOperations.saveClient(client)
            if (savedClient != null) {
                localRepository.insertOrUpdateClient(savedClient.toEntity(salonId))
                Result.success(savedClient)
            } else {
                Result.failure(Exception("Error al guardar cliente en Firestore, devolvió null."))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Reads only the local store, so a client not yet refreshed or received by the listener gives
     * null.
     */
    override suspend fun getClientById(clientId: String, salonId: String): Client? = withContext(Dispatchers.IO) {
        localRepository.getClientByIdAndSalon(clientId, salonId)?.toClient()
    }

    override suspend fun deleteClient(clientId: String, salonId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // A failed Result and a thrown exception both end as failure and leave the local copy
            // untouched.
            val result = firestoreOperations.deleteClient(clientId)
            if (result.isSuccess) {
                // The local copy is marked inactive as the remote one is, so the client leaves the
                // active list even when no listener is running.
                localRepository.getClientByIdAndSalon(clientId, salonId)?.let { localRepository.insertOrUpdateClient(it.copy(isActive = false)) }
                Result.success(Unit)
            } else {
                Result.failure(result.exceptionOrNull() ?: Exception("Error desconocido"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun observeFirestoreClientChanges(salonId: String) {
        externalScope.launch(Dispatchers.IO) {
            // Starts from the stored mark, or Date(0) when none is stored, so a first run receives
            // all clients of the salon.
            var lastProcessedTimestamp: Date? = syncTimestampManager.getLastSyncTimestampClients(salonId)
            Log.d("ClientsRepositoryImpl", "observeFirestoreClientChanges: Iniciando para salón '$salonId' desde: $lastProcessedTimestamp")
            firestoreOperations.listenForClientChangesAfter(salonId, lastProcessedTimestamp ?: Date(0))
                .catch { e ->
                    Log.e("ClientsRepositoryImpl", "Error en el Flow de Firestore para $salonId", e)
                }
                .collect { client ->
                    Log.d("ClientsRepositoryImpl", "Cambio recibido de Firestore: ${client.id}")
                    // The upsert comes before the timestamp check, so a client without createdAt
                    // is still stored.
                    localRepository.insertOrUpdateClient(client.toEntity(salonId))
                    val clientTimestamp = client.createdAt
                    if (clientTimestamp != null) {
                        // A client created at 09:00 arriving after one at 10:00 is stored but
                        // leaves 10:00 as the saved mark.
                        if (lastProcessedTimestamp == null || clientTimestamp.after(lastProcessedTimestamp)) {
                            lastProcessedTimestamp = clientTimestamp
                            syncTimestampManager.setLastSyncTimestampClients(salonId, lastProcessedTimestamp)
                        }
                    }
                }
        }
    }

    override fun getSalonIdPublic(): String? {
        return firestoreOperations.getSalonIdPublic()
    }
}

private const val TAG = "ClientsRepositoryImpl"
