/*
 * Suspend block, run in a coroutine scope, that fills the reconciliation screen's state for one
 * salon. The kind code picks the load, and each state write casts the current value to
 * ReconciliationUiState.
 */
package app.appointments

import com.ixdenor.app.data.model.Professional
import flows.WrappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import lambdas.ViewModelLambdas

class ReconciliationLoadCoroutine(
	private val viewModel: AppointmentsViewModel,
	private val salonId: String,
	continuation: Any?,
	private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// kind 0 collects the pending appointments, any other kind loads the active professionals once
		if (kind == 0) {
			val pastAppointments = viewModel.turnosRepository.getPastAppointments(salonId, 7)
			// collectLatest keeps this coroutine suspended while the flow emits, and cancels the
			// handler's unfinished run when a newer value arrives.
			sb.q_2(pastAppointments, ViewModelLambdas(viewModel, null, 3))
				.collectLatest(androidx.room.c_2(viewModel, null, 14) as suspend (Any?) -> Unit)
		} else {
			val uiState = viewModel.state
			try {
				val activeProfessionals = viewModel.professionalsRepository.getActiveProfessionals(salonId)
				// first() takes one emitted list and stops collecting, so later changes are not
				// picked up.
				val list = WrappedFlow(activeProfessionals, 3).first()
				uiState.update {
					(it as ReconciliationUiState).copy(
						availableProfessionals = list as List<Professional>,
						isLoadingProfessionals = false,
					)
				}
			} catch (e: Exception) {
				// The loading flag is also cleared on failure, and the exception message is
				// appended to the error text.
				uiState.update {
					(it as ReconciliationUiState).copy(
						isLoadingProfessionals = false,
						professionalsError = "Error al cargar profesionales: " + e.message,
					)
				}
			}
		}
	}
}
