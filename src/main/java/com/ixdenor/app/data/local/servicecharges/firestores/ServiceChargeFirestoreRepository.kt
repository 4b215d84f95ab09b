/*
 * Declares the remote contract for a salon's service charges: writing one charge by its id,
 * fetching charges after a given time, and streaming later changes as a flow.
 */
package com.ixdenor.app.data.local.servicecharges.firestores

import app.data.change.DocumentChange2
import com.ixdenor.app.data.model.ServiceCharge
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface ServiceChargeFirestoreRepository {
    suspend fun addCharge(salonId: String, charge: ServiceCharge): Result<String>
    suspend fun getChargesModifiedAfter(salonId: String, timestamp: Date): List<ServiceCharge>
    fun listenForChargeChangesAfter(
        salonId: String,
        lastSyncTimestamp: Date
    ): Flow<DocumentChange2>
}
