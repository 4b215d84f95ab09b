package actions

import app.appointments.AppointmentsViewModel
import com.ixdenor.app.data.model.Appointment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Absent from the first commit: the reconciliation's appointment work, by kind. ReconciliationAction kind 1 launches
 * kind 3 (the appointment cancelled, then the pending list reloaded); AppointmentsViewModel.updateAppointment kind 0
 * (the appointment saved as given).
 */
class AppointmentActions(
    private val appointment: Appointment,
    private val viewModel: AppointmentsViewModel,
    private val salonId: String,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 3) {
            viewModel.turnosRepository.saveAppointment(salonId, appointment)
            return
        }
        if (viewModel.turnosRepository.cancelarTurno(salonId, appointment.id)) {
            viewModel.loadAppointments()
        } else {
            viewModel.getState().update { it.copy(error = "Error al cancelar el turno") }
        }
    }
}
