package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Absent from the first commit: the client dialogs' field pieces, written from their calls.

/** A text field's change: the typed text goes into the state (ClientFormFieldsContent 0). */
class FieldUpdateCallback(state: MutableState<*>, private val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>
    override fun invoke(text: String) { state.value = text }
}

/** The sync code's show/hide button (ClientSyncDialogContent 0): toggles the state. */
class VisibilityToggleContent(state: MutableState<*>, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    @Composable
    operator fun invoke() {
        IconButton(onClick = { state.value = state.value != true }) {
            Icon(if (state.value == true) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, null)
        }
    }
}
