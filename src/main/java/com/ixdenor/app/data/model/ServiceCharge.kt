/*
 * Records a professional's charge, optionally linked to a client and appointment, in a shape
 * Firestore can read and write.
 */
package com.ixdenor.app.data.model

import com.google.firebase.firestore.ServerTimestamp
import java.util.Date
import java.util.UUID

/**
 * Each instance gets a random UUID id, and a null createdAt is filled with the server timestamp on
 * write.
 */
data class ServiceCharge(
    val id: String = UUID.randomUUID().toString(),
    val salonId: String = "", // A qué salón pertenece
    val professionalId: String = "",
    val professionalName: String = "",
    val clientId: String? = null,
    val clientName: String? = null,
    val appointmentId: String? = null,
    val amount: Double = 0.0,
    val description: String? = null,
    val chargeTimestamp: Date = Date(),
    @ServerTimestamp val createdAt: Date? = null,
    var isActive: Boolean = true
)
