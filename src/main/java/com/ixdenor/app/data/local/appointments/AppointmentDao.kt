/*
 * Room queries for appointments: getAll streams one salon's rows newest dateTime first and
 * re-emits on table changes; both inserts replace rows sharing an id; delete matches id alone.
 */
package com.ixdenor.app.data.local.appointments

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AppointmentDao {
    @Query("SELECT * FROM appointments WHERE salonId = :salonId ORDER BY dateTime DESC")
    fun getAll(salonId: String): Flow<List<AppointmentEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(appointment: AppointmentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(appointments: List<AppointmentEntity>)

    @Query("DELETE FROM appointments WHERE id = :appointmentId")
    suspend fun delete(appointmentId: String)
}
