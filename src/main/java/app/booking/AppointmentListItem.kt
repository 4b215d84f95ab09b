/*
 * Renders one row of a lazy list from a shared item list, with the integer type chosen at
 * construction picking the row kind. In type 0 the items are statuses and state is a MutableState
 * holding the selected one. Any tap on a row writes that state, and every row reads it to decide
 * its check mark. Otherwise the items are appointments and state is the appointments view model,
 * whose confirm and cancel calls the card buttons trigger.
 */
package app.booking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import app.appointments.AppointmentsViewModel
import app.components.AppointmentCard
import app.preferences.AppColors

// Lazy list rows selected by [type]: status radio rows (0) or appointment cards (other values).
class AppointmentListItem(
    private val items: List<*>,
    private val state: Any,
    private val type: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val selectedStatus = state as MutableState<AppointmentStatus>
                // index must lie within items, and each element must be of the type this branch
                // casts to, or the cast fails during composition.
                val status = items.get(index) as AppointmentStatus
                // Both the whole row and the radio button write the same status, so a tap anywhere
                // on the row selects it.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { selectedStatus.value = status }
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val checked = status == selectedStatus.value
                    RadioButton(selected = checked, onClick = {
                        selectedStatus.value = status
                    }, colors = RadioButtonDefaults.colors(selectedColor = x1.colorOf(AppColors.white)))
                    // The enum name is lowercased and then only its first letter is capitalized,
                    // so a constant spelled ABC_DEF would show as Abc_def.
                    Text(text = status.name.lowercase().replaceFirstChar { it.titlecase() }, modifier = Modifier.padding(start = 8.dp))
                }
            }
            else -> {
                val viewModel = state as AppointmentsViewModel
                val appointment = items.get(index) as Appointment
                AppointmentCard(
                    appointment,
                    { viewModel.confirmAppointment(appointment) },
                    { viewModel.cancelAppointment(appointment) }
                )
            }
        }
    }
}
