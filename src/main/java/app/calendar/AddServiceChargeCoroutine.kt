/*
 * Saves a service charge through the repository, linking it to the appointment held in the charge
 * dialog's state when there is one. It then either closes the dialog through clearLoading or keeps
 * it open with the error.
 */
package app.calendar

import kotlinx.coroutines.flow.update

internal suspend fun CalendarViewModel.addServiceCharge(
    professionalId: String,
    professionalName: String,
    amount: Double,
    note: String,
    clientId: String?,
    clientName: String?
) {
    val appointmentId = uiStateFlow.value.appointmentForCharge?.id
    val result = serviceChargeRepository.addCharge(
        salonId = salonId,
        professionalId = professionalId,
        professionalName = professionalName,
        amount = amount,
        description = note,
        clientId = clientId,
        clientName = clientName,
        appointmentId = appointmentId
    )
    result.onFailure { error ->
        mutableUiState.update { it.copy(isSavingCharge = false, saveChargeErrorMessage = "Error: ${error.message}") }
    }
    result.onSuccess { clearLoading() }
}
