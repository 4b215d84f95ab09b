/*
 * A suspending action whose mode picks one of two jobs for a single history date. Mode 0 observes
 * the salon's charges, runs an update action on each emission, routes errors to the load error
 * handler, and hands each list to the history collector for that date. Any other mode refreshes
 * the charges once and then reloads that date's history.
 */
package app.cashregister

import app.history.HistoryChargesCollector
import kotlinx.coroutines.CoroutineScope
import com.ixdenor.app.data.model.ServiceCharge
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import java.util.Date

class HistoryDateChargesAction(
	private val viewModel: CashRegisterViewModel,
	private val salonId: String,
	private val date: Date,
	private val mode: Int
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// In mode 0, collect suspends for as long as the observed flow keeps emitting, so this
		// call does not return while observation lasts.
		when (mode) {
			// Observe the charges for the given history date
			0 -> viewModel.serviceChargeRepository.getObservableCharges(salonId)
				.onEach(ChargesUpdateAction(viewModel, 1))
				.catch(LoadErrorHandler(viewModel, null, 1) as suspend FlowCollector<List<ServiceCharge>>.(Throwable) -> Unit)
				.collect(HistoryChargesCollector(1, date, viewModel))
			// Refresh the charges, then reload the history for the given date
			else -> {
				// The refresh runs before the reload in the same coroutine, so the reload starts
				// only after refreshCharges returns.
				viewModel.serviceChargeRepository.refreshCharges(salonId)
				viewModel.loadHistoryCharges(date)
			}
		}
	}
}
