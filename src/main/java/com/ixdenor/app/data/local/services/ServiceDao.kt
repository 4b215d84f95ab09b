/*
 * Room queries that stream active services, for one salon or for every salon, and insert or update
 * one or many service rows.
 */
package com.ixdenor.app.data.local.services

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ServiceDao {
    @Query("SELECT * FROM service WHERE isActive = 1 AND salonId = :salonId")
    fun getActiveServicesForSalonStream(salonId: String): Flow<List<ServiceEntity>>
    
    @Query("SELECT * FROM service WHERE isActive = 1")
    fun getAllActiveServicesStream(): Flow<List<ServiceEntity>>
    
    /**
     * REPLACE means a row whose id already exists is replaced whole, so saving the same service
     * twice updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateServices(services: List<ServiceEntity>)
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateService(service: ServiceEntity)
}
