/*
 * Renders one of two dialog bodies chosen by caseId from three caller-owned state holders, whose
 * types differ per case. Case 0 is a masked code entry: typing goes through CodeInputCallback with
 * both the code and error holders, and a trailing toggle is built over passwordVisibleState. A
 * non-null String in errorState both marks the field and prints that message below it. Any other
 * id reuses the same three holders as plain String fields, each written back by a
 * StateUpdateCallback.
 */
package app.ui.clients

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.components.VisibilityToggleContent
import app.ui.dialogs.CodeInputCallback
import app.ui.forms.FormFieldSlots
import com.ixdenor.app.R

class ClientSyncDialogContent(
    val codeState: MutableState<Any?>,
    val passwordVisibleState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val caseId: Int
) {
    @Composable
    operator fun invoke() {
        when(this.caseId) {
            0 -> Column {
        Text(stringResource(R.string.clients_sync_code_dialog_message))
        Spacer(Modifier.height(16.dp))
        // Keystrokes go to CodeInputCallback rather than straight into codeState. The text is
        // masked unless passwordVisibleState holds true, so that holder must contain a Boolean in
        // this case, and the NumberPassword type requests a numeric keyboard.
        OutlinedTextField(
            value = codeState.value as String,
            onValueChange = remember { CodeInputCallback(codeState, errorState, 4) },
            modifier = Modifier.fillMaxWidth(),
            label = ClientsScreenSlots.codeLabel,
            trailingIcon = { VisibilityToggleContent(passwordVisibleState, 6)() },
            isError = (errorState.value as String?) != null,
            visualTransformation = if (passwordVisibleState.value as Boolean) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true
        )
        // A null error hides the message, while a String such as "Invalid code" turns the field to
        // its error state and appears here in the theme's error color.
        if ((errorState.value as String?) != null) {
            Text(
                (errorState.value as String?)!!,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
            else -> Column {
        // In this case all three holders must contain Strings. The first field is required, so
        // blank text flags an error, and StateUpdateCallback cases 11 to 13 store each typed value
        // unchanged.
        OutlinedTextField(
            value = codeState.value as String,
            onValueChange = remember(codeState) { StateUpdateCallback(codeState, 11) },
            modifier = Modifier.fillMaxWidth(),
            label = FormFieldSlots.primaryFieldLabel,
            isError = (codeState.value as String).isBlank()
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = passwordVisibleState.value as String,
            onValueChange = remember(passwordVisibleState) { StateUpdateCallback(passwordVisibleState, 12) },
            modifier = Modifier.fillMaxWidth(),
            label = FormFieldSlots.secondaryFieldLabel
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = errorState.value as String,
            onValueChange = remember(errorState) { StateUpdateCallback(errorState, 13) },
            modifier = Modifier.fillMaxWidth(),
            label = FormFieldSlots.tertiaryFieldLabel
        )
 }
        }
    }
}
