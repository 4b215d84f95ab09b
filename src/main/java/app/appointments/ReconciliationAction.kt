/*
 * Wraps one appointment and a kind code into a no-argument callback for the appointments screen.
 * Kind 0 opens the record-charge dialog by updating the view model's state flow. Any other kind
 * launches the appointment action coroutine in the view model's scope, but only once a salon id is
 * known.
 */
package app.appointments

import actions.AppointmentActions
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.Professional
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReconciliationAction(
	private val viewModel: AppointmentsViewModel,
	private val appointment: com.ixdenor.app.data.model.Appointment,
	private val kind: Int,
) : () -> Unit {
	override fun invoke() {
		when (kind) {
			0 -> {
				// Opens the charge dialog; falls back to the appointment's own professional when none are loaded
				val uiState = viewModel.getState()
				var professionals = uiState.value.availableProfessionals
				// If no professionals are loaded and the professional id is empty, the dialog
				// opens with an empty list.
				if (professionals.isEmpty() && appointment.professionalId.isNotEmpty()) {
					val professionalId = appointment.professionalId
					val professionalName = appointment.professionalName
					val name = if (professionalName.isEmpty()) "Profesional" else professionalName
					professionals = listOf(
						Professional(
							id = professionalId,
							name = name,
							phone = "",
							email = "",
							isActive = true,
						),
					)
				}
				uiState.update {
					it.copy(
						showRecordChargeDialog = true,
						appointmentForCharge = appointment,
						availableProfessionals = professionals,
						isLoadingProfessionals = false,
					)
				}
			}
			else -> {
				// With a null salon id the tap does nothing.
				val salonId = viewModel.getState().value.salonId
				if (salonId != null) {
					viewModel.viewModelScope.launch(block = AppointmentActions(appointment, viewModel, salonId, null, 3))
				}
			}
		}
	}
}
