/*
 * Firestore document model for a user. Every field has a default, so Firestore can build it
 * without arguments, and stored fields the class lacks are skipped on read.
 */
package com.ixdenor.app.data.model

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.util.Date

/**
 * Both the getter and the field annotation map isActive to the stored key "active", so reads and
 * writes use one name.
 */
@IgnoreExtraProperties
data class User(
    val id: String = "",
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val specialties: List<String> = emptyList(),
    val workingHours: Map<String, String> = emptyMap(),
    @get:PropertyName("active")
    @field:PropertyName("active")
    val isActive: Boolean = true,
    val createdAt: Date? = null,
    val role: String? = null,
    val salonId: String? = null,
    val subscriptionPlan: String? = "null",
    val trialEndDate: Date? = null,
    val googleRefreshToken: String? = null,
    val businessName: String? = null
)
