/*
 * Dispatches on kind to one of four calendar actions on CalendarViewModel: selecting an
 * appointment, launching a coroutine for an appointment, switching the view mode, or changing the
 * professional filter. The argument is cast to the type that the chosen branch expects. The last
 * two branches write uiState first and then call applyFilters, so filtering always sees the new
 * value.
 */
package app.calendar

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBody
import com.ixdenor.app.data.model.Appointment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppointmentActionHandler(val viewModel: CalendarViewModel, val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(arg0: Any?) {
        when (kind) {
            0 -> {
                val appointment = arg0 as Appointment
                viewModel.selectAppointment(appointment)
            }

            1 -> {
                val appointment = arg0 as Appointment
                // Uses the Google Calendar event id when it is present and falls back to the
                // appointment's own id when it is null.
                val id = appointment.googleCalendarEventId ?: appointment.id
                // When salonId is empty, nothing is launched and the call has no effect.
                if (viewModel.salonId.isNotEmpty()) {
                    viewModel.viewModelScope.launch(block = CoroutineBody(viewModel, id, null, 8))
                }
            }

            2 -> {
                val viewMode = arg0 as CalendarViewMode
                viewModel.uiState.update { it.copy(selectedView = viewMode) }
                viewModel.applyFilters()
            }
            else -> {
                val professionalId = arg0 as String?
                if (viewModel.uiState.value.canChangeProfessionalFilter) {
                    viewModel.uiState.update { it.copy(selectedProfessionalId = professionalId) }
                }
                viewModel.applyFilters()
            }
        }
    }
}
