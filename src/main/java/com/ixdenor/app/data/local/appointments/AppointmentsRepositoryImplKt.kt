/*
 * Maps between the Room row AppointmentEntity and the Appointment model in both directions. Dates
 * are stored as epoch milliseconds and status as its enum name, which is read back with valueOf. A
 * null notes value reads back as an empty string. toEntity takes salonId as a parameter because
 * Appointment has no such field.
 */
@file:JvmName("AppointmentsRepositoryImplKt")

package com.ixdenor.app.data.local.appointments

import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import java.util.Date

/* ──────────────── helpers ──────────────── */
internal fun AppointmentEntity.toAppointment() = Appointment(
    id                    = id,
    clientName            = clientName,
    clientId              = clientId,
    clientPhone           = clientPhone,
    serviceType           = serviceType,
    serviceId             = serviceId,
    dateTime              = Date(dateTime),
    duration              = duration,
    googleCalendarEventId = googleCalendarEventId,
    professionalId        = professionalId,
    notes                 = notes.orEmpty(),
    status                = AppointmentStatus.valueOf(status),
    createdAt             = Date(createdAt)
)

/**
 * Each row is tagged with the salon it was saved under. toAppointment drops salonId when reading
 * the row back, and every other field round-trips.
 */
internal fun Appointment.toEntity(salonId: String) = AppointmentEntity(
    id                    = id,
    salonId               = salonId,
    clientName            = clientName,
    clientId              = clientId,
    clientPhone           = clientPhone,
    serviceType           = serviceType,
    serviceId             = serviceId,
    dateTime              = dateTime.time,
    duration              = duration,
    googleCalendarEventId = googleCalendarEventId,
    professionalId        = professionalId,
    notes                 = notes,
    status                = status.name,
    createdAt             = createdAt.time
)
