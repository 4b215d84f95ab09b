/*
 * Local-store contract in domain terms: reads hand out ServiceCharge models and totals as Flows,
 * and writes are suspend functions scoped by salon id.
 */
package com.ixdenor.app.data.local.servicecharges

import com.ixdenor.app.data.model.ServiceCharge
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface ServiceChargeLocalRepository {
    fun getChargesBySalonId(salonId: String): Flow<List<ServiceCharge>>
    fun getChargesByProfessional(salonId: String, professionalId: String): Flow<List<ServiceCharge>>
    /**
     * Totals come back as a map rather than as ProfessionalTotal rows.
     */
    fun getTotalsPerProfessional(salonId: String): Flow<Map<String, Double>>
    /**
     * Non-null, unlike the DAO's nullable grand total.
     */
    fun getGrandTotal(salonId: String): Flow<Double>
    suspend fun insertOrUpdateCharge(salonId: String, charge: ServiceCharge)
    suspend fun insertOrUpdateCharges(salonId: String, charges: List<ServiceCharge>)
    /**
     * Returns a nullable Date, where the DAO returns a Long with 0 when there are no rows.
     */
    suspend fun getLatestCreatedAtTimestamp(salonId: String): Date?
    suspend fun clearChargesForSalon(salonId: String)
    suspend fun deleteChargeById(chargeId: String)
}
