/*
 * Records a charge for one appointment and, on success, marks that appointment completed and
 * reloads the list. It writes the charge first, then saves the updated appointment, then resets
 * and reloads the view model. A failed Result or any thrown exception instead clears
 * isSavingCharge and sets saveChargeError.
 */
package app.appointments

import android.util.Log
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import com.ixdenor.app.data.model.Professional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SaveChargeCoroutine(
	private val viewModel: AppointmentsViewModel,
	private val salonId: String,
	private val professional: Professional,
	private val price: kotlin.Double,
	private val paymentMethod: String,
	private val appointment: com.ixdenor.app.data.model.Appointment,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val uiState = viewModel.getState()
		try {
			val result = viewModel.serviceChargeRepository.addCharge(
				salonId,
				professional.id,
				professional.name,
				price,
				paymentMethod,
				appointment.clientId,
				appointment.clientName,
				appointment.id,
			)
			// A failed Result ends the block before the appointment is touched. If the failure has
			// no exception message, the error falls back to a fixed text.
			if (result.isFailure) {
				uiState.update {
					val message = result.exceptionOrNull()?.message ?: "Error desconocido"
					it.copy(isSavingCharge = false, saveChargeError = message)
				}
				return
			}
			// The appointment is marked COMPLETED, with the charging professional's id and name, only
			// after addCharge succeeds.
			val updatedAppointment = appointment.copy(
				professionalId = professional.id,
				professionalName = professional.name,
				status = AppointmentStatus.COMPLETED,
			)
			// If this save throws, the catch reports an error even though addCharge already
			// returned success.
			viewModel.turnosRepository.saveAppointment(salonId, updatedAppointment, professional.name)
			Log.d("ReconciliationVM", "\u2705 Cobro guardado y turno actualizado a COMPLETED: " + appointment.id)
			viewModel.resetState()
			viewModel.loadAppointments()
		} catch (e: Exception) {
			Log.e("ReconciliationVM", "\u274c Error al guardar cobro: " + e.message, e)
			uiState.update {
				it.copy(isSavingCharge = false, saveChargeError = "Error: " + e.message)
			}
		}
	}
}
