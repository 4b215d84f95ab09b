/*
 * Lists past appointments that are still pending and lets each one be confirmed or cancelled. A
 * charge can then be recorded for an appointment in a dialog. State flows one way: the view
 * model's state flow is collected into Compose, and the screen reads flags from it, such as
 * isLoading, showRecordChargeDialog and isSavingCharge. Actions go back to the view model through
 * its methods or through state updates. The lifecycle-bound setup lives in a DisposableEffect, and
 * saving runs in the view model's own scope.
 */
package app.appointments

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.booking.BookingLambda
import app.components.AppointmentCard
import com.ixdenor.app.R
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.Professional
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import x1.o_2

/**
 * Absent from the first commit: the "reconciliation" route (r8.d_2.c): the past week's appointments still scheduled
 * or confirmed (ReconciliationLoadCoroutine), each finalized with a charge or cancelled (AppointmentListItem type 1).
 */
@Composable
fun ReconciliationScreen() {
    // This assumes the application context is an Application; any other type throws
    // ClassCastException.
    val application = LocalContext.current.applicationContext as Application
    // A new factory is made on every composition, but it is used only when the store holds no
    // instance yet.
    val viewModel: AppointmentsViewModel = viewModel(factory = AppointmentsViewModelFactory(application))
    val state = viewModel.getState().collectAsState().value
    val lifecycleOwner = LocalLifecycleOwner.current
    // Setup and disposal come from BookingLambda kind 3; when the lifecycle owner or the view
    // model changes, the earlier result is disposed before the effect runs again.
    DisposableEffect(lifecycleOwner, viewModel) { BookingLambda(3, lifecycleOwner, viewModel)(this) as DisposableEffectResult }

    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.reconciliation_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
        // Checking isLoading first keeps the empty-list message from showing while the first load
        // is still running.
        if (!state.isLoading && state.pendingAppointments.isEmpty()) {
            Text(stringResource(R.string.reconciliation_empty), modifier = Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // While loading, one placeholder row is added above the appointment rows, which are
            // still drawn.
            if (state.isLoading) items(1, itemContent = LazyItemContent)
            // The rows as AppointmentListItem type 1 draws them (that file is not in the build yet).
            items(state.pendingAppointments.size) { index ->
                val appointment = state.pendingAppointments[index]
                // Each callback captures the appointment read for its index during this
                // composition.
                AppointmentCard(appointment, { viewModel.confirmAppointment(appointment) }, { viewModel.cancelAppointment(appointment) })
            }
        }
    }
    // Read into a local so it is smart-cast to non-null for the dialog call; if the flag is true
    // while the appointment is null, nothing is shown.
    val appointment = state.appointmentForCharge
    if (state.showRecordChargeDialog && appointment != null) RecordChargeDialog(viewModel, state, appointment)
}

/** The charge dialog (ReconciliationAction kind 0 opens it): professional (the appointment's preselected), amount and description; saved by SaveChargeCoroutine. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RecordChargeDialog(viewModel: AppointmentsViewModel, state: ReconciliationUiState, appointment: Appointment) {
    // Keyed on the appointment, so the preselected professional is looked up only once: if
    // availableProfessionals is still empty at that moment, the field stays blank even after the
    // list arrives.
    val professional = remember(appointment) { mutableStateOf(state.availableProfessionals.find { it.id == appointment.professionalId }) }
    val price = remember(appointment) { mutableStateOf("") }
    val description = remember(appointment) { mutableStateOf("") }
    val expanded = remember { mutableStateOf(false) }
    // If salonId is null, nothing happens and isSavingCharge stays false; a null description is
    // sent as an empty string.
    val onConfirm: (Professional, Double, String?) -> Unit = { chosen, amount, text ->
        val salonId = state.salonId
        if (salonId != null) {
            // isSavingCharge is set before the launch, so the save button reflects the request at
            // once.
            viewModel.getState().update { it.copy(isSavingCharge = true, saveChargeError = null) }
            // The save runs in viewModelScope, so it keeps going even if the dialog leaves
            // composition.
            viewModel.viewModelScope.launch(block = SaveChargeCoroutine(viewModel, salonId, chosen, amount, text.orEmpty(), appointment))
        }
    }
    // Tapping outside the dialog and the dismiss button both call resetState.
    AlertDialog(
        onDismissRequest = { viewModel.resetState() },
        title = { Text(stringResource(R.string.dialog_record_charge_title)) },
        text = {
            Column {
                Text(appointment.clientName + " · " + appointment.serviceType)
                ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                    // The field is read-only, so the professional can only come from the menu; it
                    // shows an empty string when none is chosen.
                    OutlinedTextField(
                        value = professional.value?.name.orEmpty(), onValueChange = {}, readOnly = true,
                        label = { Text(stringResource(R.string.dialog_record_charge_professional_label)) },
                        modifier = Modifier.menuAnchor().fillMaxWidth(),
                    )
                    ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                        state.availableProfessionals.forEach { option ->
                            DropdownMenuItem(text = { Text(option.name) }, onClick = { professional.value = option; expanded.value = false })
                        }
                    }
                }
                // The raw text is stored without filtering; the number keyboard is only a hint,
                // and the price is checked by the confirm button's content.
                OutlinedTextField(
                    value = price.value, onValueChange = { price.value = it }, modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.dialog_record_charge_amount_label)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
                OutlinedTextField(
                    value = description.value, onValueChange = { description.value = it }, modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.dialog_record_charge_description_label)) },
                )
                (state.saveChargeError ?: state.professionalsError)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        // The charge dialog's save button (ProfessionalSelectionLambda: ActionDispatcher kind 2, enabled only with a
        // professional and a price above 0).
        confirmButton = o_2.content(app.booking.ProfessionalSelectionLambda(
            onConfirm, state.isSavingCharge, state.isLoadingProfessionals, state.availableProfessionals, price, professional, description,
        )),
        dismissButton = o_2.content(app.ui.ScreenBlocks({ viewModel.resetState() }, 18)),
    )
}
