package app.coroutines

import app.calendar.CalendarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Absent from the first commit: AppointmentActionHandler kind 1 launches kind 8 with the
 * calendar's view model and the turno's id to delete it.
 */
class CoroutineBody(
    private val viewModel: CalendarViewModel,
    private val id: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteAppointment(id)
    }
}
