/*
 * Room queries and writes for the service_charges table, with every read and bulk delete scoped by
 * salonId. The reads return Flows, and the inserts replace any existing row that has the same id.
 */
package com.ixdenor.app.data.local.servicecharges

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ServiceChargeDao {
    /**
     * Returns only active rows, ordered alphabetically by professional name.
     */
    @Query("SELECT * FROM service_charges WHERE salonId = :salonId AND isActive = 1 ORDER BY professionalName ASC")
    fun getChargesBySalonId(salonId: String): Flow<List<ServiceChargeEntity>>

    /**
     * Unlike the other reads, this one does not filter on isActive, so inactive charges appear
     * too.
     */
    @Query("SELECT * FROM service_charges WHERE salonId = :salonId AND professionalId = :professionalId")
    fun getChargesByProfessional(salonId: String, professionalId: String): Flow<List<ServiceChargeEntity>>

    /**
     * The column aliases must match the ProfessionalTotal fields. The query returns one row per
     * professionalId and sums only active amounts.
     */
    @Query("SELECT professionalId, professionalName, SUM(amount) as totalAmount FROM service_charges WHERE salonId = :salonId AND isActive = 1 GROUP BY professionalId ORDER BY professionalName ASC")
    fun getTotalsPerProfessional(salonId: String): Flow<List<ProfessionalTotal>>

    /**
     * SUM over zero matching rows yields NULL, hence the nullable Double.
     */
    @Query("SELECT SUM(amount) FROM service_charges WHERE salonId = :salonId AND isActive = 1")
    fun getGrandTotal(salonId: String): Flow<Double?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateCharge(charge: ServiceChargeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateCharges(charges: List<ServiceChargeEntity>)

    /**
     * COALESCE turns the NULL from a salon with no rows into 0, so callers always get a number.
     */
    @Query("SELECT COALESCE(MAX(createdAt), 0) FROM service_charges WHERE salonId = :salonId")
    suspend fun getLatestCreatedAtTimestamp(salonId: String): Long

    @Query("DELETE FROM service_charges WHERE salonId = :salonId")
    suspend fun clearChargesForSalon(salonId: String)

    @Query("DELETE FROM service_charges WHERE id = :chargeId")
    suspend fun deleteChargeById(chargeId: String)
}
