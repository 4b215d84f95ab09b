/*
 * Service-charge repository contract: a salon's charges are observed as a Flow, while refresh and
 * add report their outcomes through Result.
 */
package com.ixdenor.app.data.local.servicecharges

import com.ixdenor.app.data.model.ServiceCharge
import kotlinx.coroutines.flow.Flow

interface IServiceChargeRepository {
    fun getObservableCharges(salonId: String): Flow<List<ServiceCharge>>
    suspend fun refreshCharges(salonId: String): Result<Unit>
    suspend fun addCharge(charge: ServiceCharge): Result<Unit>
    fun setSalonId(salonId: String)
}
