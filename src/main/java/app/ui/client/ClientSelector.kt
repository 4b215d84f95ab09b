/*
 * ClientSelector is ItemSelector fixed to clients, named by their name. ItemSelector shows a
 * read-only field with the selected item's name, or empty text when nothing is selected, and a
 * drop-down listing every item. Picking an item calls onSelect and closes the menu, but the field
 * does not change by itself: the caller must pass the new selection back as selected.
 */
package app.ui.client

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdenor.app.data.model.Client

// Absent from the first commit (AppointmentDetailsContent calls the three selectors): a read-only
// field showing the chosen item's name, with a drop-down of the items; a pick is handed to onSelect.

@Composable
fun ClientSelector(selected: Client?, clients: List<Client>, onSelect: (Client) -> Unit, label: @Composable () -> Unit, modifier: Modifier) =
    ItemSelector(selected, clients, { it.name }, onSelect, label, modifier)

/**
 * The opt-in is needed because ExposedDropdownMenuBox is experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> ItemSelector(selected: T?, items: List<T>, name: (T) -> String, onSelect: (T) -> Unit, label: @Composable () -> Unit, modifier: Modifier) {
    // The open flag is local and starts closed; the box toggles it and a pick or an outside tap
    // clears it.
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }, modifier = modifier) {
        // Typing is ignored (empty onValueChange, read-only), so the field changes only through
        // selected.
        OutlinedTextField(
            value = selected?.let(name) ?: "",
            onValueChange = {},
            readOnly = true,
            label = label,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            modifier = modifier.menuAnchor()
        )
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Each row's text uses the same name function as the field; an empty list opens an
            // empty menu.
            items.forEach { item ->
                DropdownMenuItem(text = { Text(text = name(item)) }, onClick = {
                    onSelect(item)
                    expanded.value = false
                })
            }
        }
    }
}
