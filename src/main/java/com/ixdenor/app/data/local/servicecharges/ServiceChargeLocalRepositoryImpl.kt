/*
 * Wraps ServiceChargeDao so callers deal only in ServiceCharge objects. Each read maps every
 * emission of the DAO's Flow from entities to domain objects. Each write converts domain charges
 * to entities carrying the given salon id before passing them to the DAO.
 */
package com.ixdenor.app.data.local.servicecharges

import com.ixdenor.app.data.model.ServiceCharge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Date

/**
 * Exposes the DAO data as domain ServiceCharge objects. The totals are keyed by professional id,
 * and a salon without active charges totals 0.
 */
class ServiceChargeLocalRepositoryImpl(
    private val serviceChargeDao: ServiceChargeDao
) : ServiceChargeLocalRepository {

    override fun getChargesByProfessional(salonId: String, professionalId: String): Flow<List<ServiceCharge>> =
        serviceChargeDao.getChargesByProfessional(salonId, professionalId).map { it.toDomainList() }

    override fun getChargesBySalonId(salonId: String): Flow<List<ServiceCharge>> =
        serviceChargeDao.getChargesBySalonId(salonId).map { it.toDomainList() }

    override fun getTotalsPerProfessional(salonId: String): Flow<Map<String, Double>> =
        serviceChargeDao.getTotalsPerProfessional(salonId).map { totals -> totals.groupingBy { it.professionalId }.fold(0.0) { sum, total -> sum + total.totalAmount } }

    override fun getGrandTotal(salonId: String): Flow<Double> =
        serviceChargeDao.getGrandTotal(salonId).map { it ?: 0.0 }

    override suspend fun insertOrUpdateCharge(salonId: String, charge: ServiceCharge) {
        // toEntity keeps the charge's own salon id only when the passed one is empty, and fills a
        // missing createdAt with the current time.
        serviceChargeDao.insertOrUpdateCharge(charge.toEntity(salonId))
    }

    override suspend fun insertOrUpdateCharges(salonId: String, charges: List<ServiceCharge>) {
        serviceChargeDao.insertOrUpdateCharges(charges.toEntityList(salonId))
    }

    override suspend fun getLatestCreatedAtTimestamp(salonId: String): Date? {
        val timestamp = serviceChargeDao.getLatestCreatedAtTimestamp(salonId)
        // A stored value of 0 means there is no charge yet
        return if (timestamp != 0L) Date(timestamp) else null
    }

    override suspend fun clearChargesForSalon(salonId: String) {
        serviceChargeDao.clearChargesForSalon(salonId)
    }

    override suspend fun deleteChargeById(chargeId: String) {
        serviceChargeDao.deleteChargeById(chargeId)
    }
}
