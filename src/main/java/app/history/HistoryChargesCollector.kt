package app.history

import app.cashregister.CashRegisterViewModel
import com.ixdenor.app.data.model.ServiceCharge
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The closing of one day (HistoryDateChargesAction, kind 1): the salon's charges of [date], grouped
 * by professional as the day's summary groups today's, and their total.
 */
class HistoryChargesCollector(
    private val kind: Int,
    private val date: Date,
    private val viewModel: CashRegisterViewModel,
) : FlowCollector<List<ServiceCharge>> {
    override suspend fun emit(value: List<ServiceCharge>) {
        val day = Calendar.getInstance().apply { time = date }
        val dayCharges = value.filter { charge ->
            val calendar = Calendar.getInstance().apply { time = charge.chargeTimestamp }
            calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
        }
        viewModel.uiState.update {
            it.copy(
                historyChargesByProfessional = dayCharges.groupBy { charge -> charge.professionalName },
                historyTotal = dayCharges.sumOf { charge -> charge.amount },
            )
        }
    }
}
