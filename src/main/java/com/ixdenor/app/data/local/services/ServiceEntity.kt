/*
 * Room row for one service, stored in the table service and keyed by id.
 */
package com.ixdenor.app.data.local.services

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Both DAO streams filter on isActive, so inactive rows stay stored but are never emitted.
 */
@Entity(tableName = "service")
data class ServiceEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val description: String,
    val duration: Int,
    val price: Double,
    val category: String,
    val professionalId: String?,
    val professionalName: String?,
    val isActive: Boolean,
    val createdAt: Date,
    val salonId: String = ""
)
