/*
 * Room row for one appointment keyed by a string id; dateTime and createdAt are Long values and
 * duration an Int, and professionalName defaults to an empty string.
 */
package com.ixdenor.app.data.local.appointments

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "appointments")
data class AppointmentEntity(
    @PrimaryKey val id: String,
    val salonId: String,
    val clientName: String,
    val clientId: String?,
    val clientPhone: String,
    val serviceType: String,
    val serviceId: String?,
    val dateTime: Long,
    val duration: Int,
    val googleCalendarEventId: String?,
    val professionalId: String,
    val professionalName: String = "",
    val notes: String?,
    val status: String,
    val createdAt: Long
)
