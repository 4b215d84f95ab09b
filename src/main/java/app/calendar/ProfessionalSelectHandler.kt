/*
 * Runs when a professional, an amount and a date are picked. It reads the client id and name of
 * the appointment awaiting charge from the composable's state. Then, on the view model, it either
 * records an error when salonId is empty, or sets the loading flag and launches
 * AssignNoChargeCoroutine with all of these values.
 */
package app.calendar

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.data.model.Professional
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfessionalSelectHandler(val viewModel: CalendarViewModel, val uiState: MutableState<Any?>) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(args1: Any?, args2: Any?, args3: Any?) {
        val professional = args1 as Professional
        // The amount must arrive as a boxed Double, or the cast throws.
        val amount = args2 as Double
        val currentDate = args3 as String?

        val professionalId = professional.id
        val professionalName = professional.name
        // When no appointment is awaiting charge, clientId and clientName are null and are passed
        // on as null.
        val clientId = (uiState.value as CalendarUiState).appointmentForCharge?.clientId
        val clientName = (uiState.value as CalendarUiState).appointmentForCharge?.clientName

        val api = viewModel
        if (api.salonId.isEmpty()) {
            api.uiState.update {
                it.copy(professionalsErrorMessage = "Error: no se pudo identificar el salón.")
            }
        } else {
            // The loading flag is set before the coroutine starts, so the state shows loading
            // while the work runs.
            api.uiState.update {
                it.copy(isLoadingProfessionals = true)
            }
            api.viewModelScope.launch(block = AssignNoChargeCoroutine(api, professionalId, professionalName, amount, currentDate, clientId, clientName, null))
        }
    }
}
