/*
 * Contract for a service store: callers stream the service list, save or delete one service,
 * refresh a salon's services, and start or stop listening for changes.
 */
package com.ixdenor.app.data.local.services

import com.ixdenor.app.data.model.Service
import kotlinx.coroutines.flow.Flow
import app.result.Result

interface IServicesRepository {
    fun setSalonId(salonId: String)
    fun getAllServices(): Flow<List<Service>>
    suspend fun saveService(service: Service): Result<Unit>
    suspend fun deleteService(serviceId: String): Result<Unit>
    suspend fun refreshServices(salonId: String): Result<List<Service>>
    fun startListeningForServiceChanges(salonId: String)
    fun stopListening()
}
