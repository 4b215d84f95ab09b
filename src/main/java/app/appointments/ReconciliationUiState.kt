package app.appointments

import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.Professional

/**
 * Holds the pending-list state and the charge dialog state. The dialog keeps its own loading and
 * error fields apart from isLoading and error.
 */
data class ReconciliationUiState(
	val pendingAppointments: List<com.ixdenor.app.data.model.Appointment>,
	val isLoading: kotlin.Boolean,
	val error: String?,
	val salonId: String?,
	val showRecordChargeDialog: kotlin.Boolean,
	val appointmentForCharge: com.ixdenor.app.data.model.Appointment?,
	val availableProfessionals: List<Professional>,
	val isLoadingProfessionals: kotlin.Boolean,
	val professionalsError: String?,
	val isSavingCharge: kotlin.Boolean,
	val saveChargeError: String?,
)
