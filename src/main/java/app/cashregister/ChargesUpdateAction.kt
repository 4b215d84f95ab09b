package app.cashregister

import com.ixdenor.app.data.model.ServiceCharge
import kotlinx.coroutines.flow.update

/**
 * Runs on each list of charges before it is collected: the list has arrived, so kind 0 ends the
 * summary's loading and any other kind the history's.
 */
class ChargesUpdateAction(
    private val viewModel: CashRegisterViewModel,
    private val kind: Int,
) : suspend (List<ServiceCharge>) -> Unit {
    override suspend fun invoke(charges: List<ServiceCharge>) {
        if (kind == 0) {
            viewModel.uiState.update { it.copy(isLoading = false) }
        } else {
            viewModel.uiState.update { it.copy(isLoadingHistory = false) }
        }
    }
}
