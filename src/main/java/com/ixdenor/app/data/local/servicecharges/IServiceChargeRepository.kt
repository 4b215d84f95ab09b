package com.ixdenor.app.data.local.servicecharges

import com.ixdenor.app.data.model.ServiceCharge
import kotlinx.coroutines.flow.Flow

interface IServiceChargeRepository {
    /**
     * Each emission is a Result, so an error can arrive as a value inside the flow.
     */
    fun getObservableCharges(salonId: String): Flow<Result<List<ServiceCharge>>>
    suspend fun refreshCharges(salonId: String): Result<Unit>
    suspend fun addCharge(charge: ServiceCharge): Result<Unit>
    fun setSalonId(salonId: String)
}
