/*
 * Renders the editable body of an appointment form as a vertical stack: client, service and
 * professional pickers, a notes field, then rows for date, time, duration and status. It keeps no
 * state of its own. Each value is read from and written to MutableState objects owned by the
 * caller, so edits survive recomposition and the caller sees them. Date, time, duration and status
 * are not edited here: tapping their values only sets the matching show flag to true, and the
 * caller must show the picker and reset the flag.
 */
package app.ui.appointment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.preferences.UserPreferences
import app.ui.client.ClientSelector
import app.ui.professional.ProfessionalSelector
import app.ui.service.ServiceSelector
import com.ixdenor.app.R
import com.ixdenor.app.data.model.AppointmentStatus
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Most inputs arrive as MutableState so this composable can write to them directly. The exceptions
 * are professional and onProfessionalPick, a plain value and a callback: the shown professional
 * changes only when the caller recomposes with a new value.
 */
@Composable
fun AppointmentDetailsContent(
    services: List<Service>,
    professional: Professional?,
    professionalList: List<Professional>,
    onProfessionalPick: (Professional?) -> Unit,
    clients: List<Client>,
    selectedClient: MutableState<Client?>,
    showNewClientDialog: MutableState<Boolean>,
    selectedService: MutableState<Service?>,
    durationState: MutableIntState,
    preferencesState: MutableState<UserPreferences>,
    notesState: MutableState<String>,
    dateFormat: SimpleDateFormat,
    dateState: MutableState<Date>,
    showDatePicker: MutableState<Boolean>,
    timeFormat: SimpleDateFormat,
    showTimePicker: MutableState<Boolean>,
    showDurationPicker: MutableState<Boolean>,
    statusState: MutableState<AppointmentStatus>,
    showStatusPicker: MutableState<Boolean>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The inner Column keeps the new-client button right under the client selector instead of
        // spacing it 16dp away like the other fields.
        Column {
            ClientSelector(
                selectedClient.value,
                clients,
                { selectedClient.value = it },
                { Text(text = "Cliente") },
                Modifier.fillMaxWidth()
            )
            // Only raises the flag; the dialog itself is displayed by whoever owns
            // showNewClientDialog.
            TextButton(
                onClick = { showNewClientDialog.value = true },
                modifier = Modifier.align(Alignment.End).height(32.dp)
            ) {
                Text(text = "Nuevo cliente")
            }
        }
        ServiceSelector(
            selectedService.value,
            services,
            { service ->
                selectedService.value = service
                // Picking a service overwrites any duration chosen earlier with that service's
                // default. For example, setting 30 minutes and then picking a 45-minute service
                // shows "45 min", so duration should be adjusted after the service is chosen.
                durationState.intValue = service.duration
            },
            { Text(text = "Servicio") },
            Modifier.fillMaxWidth()
        )
        // The role is compared as the exact string "Profesional". Any other value, including a
        // different casing, gets the full selector.
        if (preferencesState.value.role == "Profesional") {
            // Professionals cannot reassign the appointment; show their own name read-only.
            OutlinedTextField(
                value = preferencesState.value.professionalName ?: "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                readOnly = true,
                label = { Text(text = "Profesional") }
            )
        } else {
            // Unlike the read-only branch, choosing here reports through onProfessionalPick. The
            // read-only field above never calls it, and a null professionalName shows as an empty
            // field.
            ProfessionalSelector(
                professional,
                professionalList,
                onProfessionalPick,
                { Text(text = "Profesional") },
                Modifier.fillMaxWidth()
            )
        }
        // maxLines caps the visible height at three lines, not the length of the text that can be
        // typed.
        OutlinedTextField(
            value = notesState.value,
            onValueChange = { notesState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Notas") },
            maxLines = 3
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.dialog_appointment_date_label),
                modifier = Modifier.padding(end = 8.dp),
                style = MaterialTheme.typography.bodyLarge
            )
            // The output depends on the locale, pattern and time zone set on the dateFormat passed
            // in.
            Text(
                text = dateFormat.format(dateState.value),
                modifier = Modifier.clickable { showDatePicker.value = true },
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.dialog_appointment_time_label),
                modifier = Modifier.padding(end = 8.dp),
                style = MaterialTheme.typography.bodyLarge
            )
            // Date and time share the single dateState value, formatted two ways. A time picker
            // therefore writes the same Date that the date row shows.
            Text(
                text = timeFormat.format(dateState.value),
                modifier = Modifier.clickable { showTimePicker.value = true },
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.dialog_appointment_duration_label),
                modifier = Modifier.padding(end = 8.dp),
                style = MaterialTheme.typography.bodyLarge
            )
            // Minutes are shown raw with no conversion to hours; 90 appears as "90 min".
            Text(
                text = "${durationState.intValue} min",
                modifier = Modifier.clickable { showDurationPicker.value = true },
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Estado:",
                modifier = Modifier.padding(end = 8.dp),
                style = MaterialTheme.typography.bodyLarge
            )
            // The enum name is lowercased and its first character capitalised, so CONFIRMED
            // becomes "Confirmed" and a name like IN_PROGRESS becomes "In_progress", with the
            // underscore kept. Locale.ROOT stops locale rules such as the Turkish dotless i from
            // changing the letters.
            val statusText = statusState.value.name.lowercase(Locale.ROOT).replaceFirstChar { it.titlecaseChar() }
            Text(
                text = statusText,
                modifier = Modifier.clickable { showStatusPicker.value = true },
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
