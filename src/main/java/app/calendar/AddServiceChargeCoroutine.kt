package app.calendar

import kotlinx.coroutines.flow.update

internal suspend fun CalendarViewModel.addServiceCharge(
    chargeName: String,
    chargeType: String,
    amount: Double,
    note: String,
    clientId: String,
    professionalId: String
) {
    // This is null when no appointment is set, and the charge is then saved without one.
    val appointmentId = uiStateFlow.value.appointmentForCharge?.id
    val result = serviceChargeRepository.addCharge(
        salonId = salonId,
        chargeName = chargeName,
        chargeType = chargeType,
        amount = amount,
        note = note,
        clientId = clientId,
        professionalId = professionalId,
        appointmentId = appointmentId
    )
    // A failure keeps the dialog open with the error; success closes it.
    result.onFailure { error ->
        mutableUiState.update { it.copy(isSavingCharge = false, chargeErrorMessage = "Error: ${error.message}") }
    }
    result.onSuccess { clearLoading() }
}
