/*
 * A suspending action with three modes for the salon's charges. Mode 0 refreshes them and then
 * starts mode 1 as a new coroutine. Mode 1 observes them, runs an update action on each emission,
 * sends errors to the load error handler, and collects into the charges state collector. Any other
 * mode forces a full refresh and then reloads history, but only when a date is selected.
 */
package app.cashregister

import androidx.lifecycle.viewModelScope
import app.collectors.ChargesStateCollector
import kotlinx.coroutines.CoroutineScope
import com.ixdenor.app.data.model.ServiceCharge
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RefreshChargesAction(
    private val viewModel: CashRegisterViewModel,
    private val salonId: String,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Refresh the charges, then start observing them
            0 -> {
                viewModel.serviceChargeRepository.refreshCharges(salonId)
                // Observation is launched in viewModelScope instead of being collected inline.
                // This call then returns after the refresh, and the collection lives as long as
                // the view model, not the scope passed in.
                viewModel.viewModelScope.launch(block = RefreshChargesAction(viewModel, salonId, 1))
            }
            1 -> viewModel.serviceChargeRepository.getObservableCharges(salonId)
                .onEach(ChargesUpdateAction(viewModel, 0))
                .catch(LoadErrorHandler(viewModel, null, 0) as suspend FlowCollector<List<ServiceCharge>>.(Throwable) -> Unit)
                .collect(ChargesStateCollector(viewModel, 5))
            // Full refresh, then reload the history for the selected date
            else -> {
                viewModel.serviceChargeRepository.forceFullRefresh(salonId)
                // With no selected history date, let is skipped and nothing reloads after the full
                // refresh.
                viewModel._uiState.value.selectedHistoryDate?.let(viewModel::loadHistoryCharges)
            }
        }
    }
}
