package app.appointments

import com.ixdenor.app.data.model.Appointment

/**
 * Absent from the first commit: the charge step BookingLambda kind 2 (which nothing builds) opens on
 * AppointmentsViewModel.uiStateFlow; declared with the two fields it sets.
 */
data class AppointmentChargeState(
    val showPaymentDialog: Boolean = false,
    val appointmentToPay: Appointment? = null,
)
