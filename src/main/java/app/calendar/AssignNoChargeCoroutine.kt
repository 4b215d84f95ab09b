package app.calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Absent from the first commit: ProfessionalSelectHandler launches it with the charge's
 * professional, amount and note and the appointment's client; the charge is saved through
 * addServiceCharge (AddServiceChargeCoroutine), which closes the dialog or leaves its error.
 */
class AssignNoChargeCoroutine(
    private val viewModel: CalendarViewModel,
    private val professionalId: String,
    private val professionalName: String,
    private val amount: Double,
    private val note: String?,
    private val clientId: String?,
    private val clientName: String?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isLoadingProfessionals = false, isSavingCharge = true) }
        viewModel.addServiceCharge(professionalId, professionalName, amount, note.orEmpty(), clientId, clientName)
    }
}
