/*
 * Room table for service charges, keyed by a string id. Client, appointment and description may be
 * absent, and isActive decides whether a row counts in the salon list and totals.
 */
package com.ixdenor.app.data.local.servicecharges

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "service_charges")
data class ServiceChargeEntity(
    @PrimaryKey val id: String,
    val salonId: String,
    val professionalId: String,
    val professionalName: String,
    val clientId: String?,
    val clientName: String?,
    val appointmentId: String?,
    val amount: Double,
    val description: String?,
    val chargeTimestamp: Date,
    val createdAt: Date?,
    val isActive: Boolean
)
