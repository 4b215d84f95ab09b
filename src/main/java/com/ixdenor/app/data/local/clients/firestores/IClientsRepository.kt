package com.ixdenor.app.data.local.clients.firestores

import com.ixdenor.app.data.model.Client
import kotlinx.coroutines.flow.Flow

interface IClientsRepository {
    fun getActiveClients(salonId: String): Flow<List<Client>>

    suspend fun refreshClients(salonId: String): Result<Unit>

    fun getSalonIdPublic(): String?

    suspend fun saveClient(
        salonId: String,
        client: Client,
    ): Result<Client>

    suspend fun deleteClient(
        clientId: String,
        salonId: String,
    ): Result<Unit>

    /**
     * Unlike the other operations here, this returns a plain Client (null when it is not stored)
     * rather than a Result or a Flow.
     */
    suspend fun getClientById(
        clientId: String,
        salonId: String,
    ): Client?
}
