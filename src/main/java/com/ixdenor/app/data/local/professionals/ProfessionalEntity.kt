/*
 * Room row for one professional, keyed by id; the DAO's queries filter it by salonId and active
 * and sort it by name.
 */
package com.ixdenor.app.data.local.professionals

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "professionals")
data class ProfessionalEntity(
    @PrimaryKey var id: String,
    var salonId: String,
    var name: String,
    var email: String?,
    var phone: String?,
    var active: Boolean,
    var specialties: List<String>?,
    var createdAt: Date?
)
