package app.ui.reminder

import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Service

/**
 * The appointment-edit view model's state: Loading until both lists arrive, SalonEvent with the
 * salon's active clients and its services (what the appointment edit screen reads), Error when no
 * salon id is known.
 */
sealed class ReminderServicesUiState {
    object Loading : ReminderServicesUiState()
    class Error : ReminderServicesUiState()
}

/** The combined clients and services state (CombineAppointmentsSuspend variant 1 builds it, StateCollector kind 7 stores it). */
data class SalonEvent(val clients: List<Client>, val services: List<Service>) : ReminderServicesUiState()

/** The name ActionSuspendLambda kind 6 gives the view model. */
typealias ReminderServicesViewModel = ServicesViewModel
