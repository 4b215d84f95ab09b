/*
 * Seven states an Appointment can hold, with SCHEDULED as its default.
 */
package com.ixdenor.app.data.model

enum class AppointmentStatus {
    SCHEDULED,
    CONFIRMED,
    CANCELLED,
    COMPLETED,
    PENDING,
    NO_SHOW,
    UNKNOWN
}
