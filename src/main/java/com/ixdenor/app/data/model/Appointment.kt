/*
 * Appointment record with a default for every field, so Appointment() yields a SCHEDULED entry at
 * the current time, duration 60, and a fresh random UUID id.
 */
package com.ixdenor.app.data.model

import java.util.Date
import java.util.UUID

/**
 * Defaults are evaluated per instance, so each new Appointment gets its own id.
 */
data class Appointment(
    val id: String = UUID.randomUUID().toString(),
    val clientName: String = "",
    val clientId: String? = null, // Field for identified clients
    val clientPhone: String = "",
    val serviceType: String = "",
    val serviceId: String? = null, // Field for identified services
    val dateTime: Date = Date(),
    val duration: Int = 60,
    val googleCalendarEventId: String? = null,
    val professionalId: String = "",
    val professionalName: String = "",
    val notes: String = "",
    val status: AppointmentStatus = AppointmentStatus.SCHEDULED,
    val createdAt: Date = Date()
)
