package lambdas

import app.appointments.AppointmentsViewModel
import app.appointments.ReconciliationUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Flow error handlers of the view models, by kind. Only kind 3 is named in the first commit: the
 * reconciliation's pending appointments failed to load, so loading stops and the error is shown.
 */
class ViewModelLambdas(
    private val viewModel: Any,
    continuation: Any?,
    kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        (viewModel as AppointmentsViewModel).state.update {
            (it as ReconciliationUiState).copy(isLoading = false, error = "Error al cargar turnos: ${error.message}")
        }
    }
}
