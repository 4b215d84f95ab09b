/*
 * Lets the user choose an appointment status in an AlertDialog, one radio row per status. The
 * choice is held locally and reaches onSave only through the save button. Cancel and an outside
 * dismiss both call onDismiss, which discards the choice.
 */
package app.ui.appointment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdenor.app.R
import com.ixdenor.app.data.model.AppointmentStatus

/**
 * The status picker AppointmentEditScreen opens under DialogEntries' name: a radio row per status
 * (as AppointmentListItem type 0 draws them), saved with the pick.
 */
@Composable
fun DialogEntries(
    current: AppointmentStatus,
    onDismiss: () -> Unit,
    onSave: (AppointmentStatus) -> Unit,
    statuses: List<AppointmentStatus>,
) {
    // Seeded once from current, without a key: if current changes while the dialog is open, the
    // radio selection is not reset.
    val selected = remember { mutableStateOf(current) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.calendar_status_label)) },
        text = {
            Column {
                // Rows follow the list's order, and tapping anywhere in a row selects it, the same
                // as tapping its radio button.
                statuses.forEach { status ->
                    Row(Modifier.fillMaxWidth().clickable { selected.value = status }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = status == selected.value, onClick = { selected.value = status })
                        // The label comes from the enum name. For example, ABC_DEF shows as
                        // "Abc_def", since underscores are kept.
                        Text(status.name.lowercase().replaceFirstChar { it.titlecase() })
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onSave(selected.value) }) { Text(stringResource(R.string.save)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
