/*
 * Renders one of three client form layouts chosen by caseId, reading and writing the caller's
 * MutableState holders directly, so each holder's value type depends on the case. Case 0 shows
 * name, phone, email and notes text fields. Case 1 shows only a confirm button built over the same
 * four states. Any other id shows three single-line fields, disabled by a Boolean held in
 * phoneState. Values are cast on every recomposition, so a holder with the wrong type throws
 * ClassCastException.
 */
package app.ui.clients

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.components.FieldUpdateCallback
import app.ui.reminder.ReminderDialogSlots

/**
 * The holders are untyped, so callers must fill them to match caseId: four Strings for case 0, and
 * for the else branch Strings in name, email and notes with a Boolean in phoneState.
 */
class ClientFormFieldsContent(
    val nameState: MutableState<Any?>,
    val phoneState: MutableState<Any?>,
    val emailState: MutableState<Any?>,
    val notesState: MutableState<Any?>,
    val caseId: Int
) {
    @Composable
    operator fun invoke() {
        when(this.caseId) {
            0 -> Column {
        // Name and phone are required: isBlank flags both empty and whitespace-only text, so a
        // value of three spaces shows the error state, while the email field below has no such
        // check.
        OutlinedTextField(
            value = nameState.value as String,
            onValueChange = remember(nameState) { FieldUpdateCallback(nameState, 27) },
            modifier = Modifier.fillMaxWidth(),
            label = ClientsScreenSlots.nameLabel,
            isError = (nameState.value as String).isBlank()
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = phoneState.value as String,
            onValueChange = remember(phoneState) { FieldUpdateCallback(phoneState, 28) },
            modifier = Modifier.fillMaxWidth(),
            label = ClientsScreenSlots.phoneLabel,
            isError = (phoneState.value as String).isBlank()
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = emailState.value as String,
            onValueChange = remember(emailState) { FieldUpdateCallback(emailState, 29) },
            modifier = Modifier.fillMaxWidth(),
            label = ClientsScreenSlots.emailLabel
        )
        Spacer(Modifier.height(8.dp))
        // Notes is the only field here updated through StateUpdateCallback, whose case 0 stores
        // the typed String straight into notesState.
        OutlinedTextField(
            value = notesState.value as String,
            onValueChange = remember(notesState) { StateUpdateCallback(notesState, 0) },
            modifier = Modifier.fillMaxWidth(),
            label = ClientsScreenSlots.notesLabel,
            maxLines = 3
        )
         }
            // The click handler is remembered with no keys, so it keeps the first four holders it
            // was built with, even if a later instance passes different ones.
            1 -> TextButton(
        onClick = remember { ClientFormAction(nameState, phoneState, emailState, notesState, 1) },
        content = ClientsScreenSlots.confirmButtonContent
    )
            else -> Column {
        // phoneState holds the flag that disables the fields in this case
        OutlinedTextField(
            value = nameState.value as String,
            onValueChange = remember { StateUpdateCallback(nameState, 2) },
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            enabled = !(phoneState.value as Boolean),
            label = ReminderDialogSlots.nameLabel,
            singleLine = true
        )
        OutlinedTextField(
            value = emailState.value as String,
            onValueChange = remember { StateUpdateCallback(emailState, 3) },
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            enabled = !(phoneState.value as Boolean),
            label = ReminderDialogSlots.emailLabel,
            singleLine = true
        )
        OutlinedTextField(
            value = notesState.value as String,
            onValueChange = remember { StateUpdateCallback(notesState, 4) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !(phoneState.value as Boolean),
            label = ReminderDialogSlots.phoneLabel,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true
        )
 }
        }
    }
}
