/*
 * Takes the Professional from a dialog and launches its save on the IO dispatcher in the view
 * model's scope: kind 0 adds a new professional, any other kind updates the given one. The salon
 * ID is read from the view model's state at call time.
 */
package app.professionals

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.data.model.Professional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfessionalSaveHandler(
    val viewModel: ProfessionalsViewModel,
    val loadingState: MutableState<Boolean?>,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val data = value as Professional
                val name = data.name
                val email = data.email
                val phone = data.phone
                val isActive = data.isActive
                val valueId = viewModel.state.value.salonId
                // Without a salon ID nothing is launched, yet the loading state below is still
                // reset.
                if (valueId != null) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        AddProfessionalCoroutine(viewModel, valueId, name, email, phone, isActive)
                    }
                }
                // Set at once, before the launched add finishes; the add path writes false, the
                // update path null.
                loadingState.value = false
                return Unit
            }
            else -> {
                val professional = value as Professional
                val salonId = viewModel.state.value.salonId
                // An empty id also skips the update.
                if (salonId != null && professional.id.length != 0) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.updateProfessional(salonId, professional) }
                }
                loadingState.value = null
                return Unit
            }
        }
    }
}
