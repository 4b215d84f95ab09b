/*
 * Builds three pieces of the services screen: the top bar, the add button and the dialog's form
 * fields. The bar and the button only wrap remembered callback objects. The form fields keep no
 * data of their own: they read and write the caller's MutableStates directly, so the caller owns
 * the values. Only the professional dropdown's open flag is local.
 */
package app.services

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dispatch.getAddIcon
import app.promotions.PromoTextSetter
import app.ui.ScreenBlocks
import app.ui.navigation.NavigationAction
import com.ixdenor.app.R
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service
import x1.o_2
import x1.s0_2

// Absent from the first commit; written from Services.kt's calls.

/** The services screen's top bar: ScreenBlocks kind 1 (title and back arrow), whose back runs NavigationAction kind 9 (navigate up). */
@Composable
fun ServicesTopBar(navController: b6.j0_2) {
    // Keyed on navController, so recomposition reuses one callback object and makes a new one only
    // when the controller changes.
    val back = remember(navController) { NavigationAction(navController, 9) }
    val bar: @Composable () -> Unit = o_2.content(ScreenBlocks(back, 1))
    bar()
}

/** The add button: a new service (editing cleared, dialog shown) is PromoTextSetter kind 7. */
@Composable
fun AddServiceButton(editing: s0_2<Service?>, showDialog: s0_2<Boolean>) {
    // Keyed on both states, so the click handler writes to the states passed in on this
    // composition.
    FloatingActionButton(onClick = remember(editing, showDialog) { PromoTextSetter(editing, showDialog, 7) }) {
        Icon(getAddIcon(), contentDescription = stringResource(R.string.add_service))
    }
}

/** The service dialog's fields: name, price and duration as text, the active switch and the professional (null = all professionals). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceFormFields(
    name: MutableState<String>,
    price: MutableState<String>,
    duration: MutableState<String>,
    isActive: MutableState<Boolean>,
    selectedProfessional: MutableState<Professional?>,
    professionals: List<Professional>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Nombre") },
            singleLine = true
        )
        // Price stays text. The decimal keyboard only changes which keys are shown and filters
        // nothing, so any string, such as an empty one or "12,5", can reach price.value.
        OutlinedTextField(
            value = price.value,
            onValueChange = { price.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Precio") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )
        // Duration is text too, in minutes as the label says. The number keyboard filters nothing
        // either.
        OutlinedTextField(
            value = duration.value,
            onValueChange = { duration.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Duración (min)") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The weight makes the label take the remaining width, which pushes the switch to the
            // row's end.
            Text(text = "Activo", modifier = Modifier.weight(1f))
            Switch(checked = isActive.value, onCheckedChange = { isActive.value = it })
        }
        // The open flag is local and remembered with no key. It survives recomposition but is not
        // one of the form's values.
        val expanded = remember { mutableStateOf(false) }
        val allProfessionals = stringResource(R.string.all_professionals)
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = it }
        ) {
            // The field is read-only and only shows the selection: the chosen professional's name,
            // or the all-professionals label when the selection is null. menuAnchor ties the
            // menu's position to this field.
            OutlinedTextField(
                value = selectedProfessional.value?.name ?: allProfessionals,
                onValueChange = {},
                readOnly = true,
                label = { Text(text = stringResource(R.string.professional_label)) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
                modifier = Modifier.fillMaxWidth().menuAnchor()
            )
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // This first entry sets the selection to null, so "all professionals" and a
                // cleared selection are the same value.
                DropdownMenuItem(
                    text = { Text(text = allProfessionals) },
                    onClick = {
                        selectedProfessional.value = null
                        expanded.value = false
                    }
                )
                // There is one entry per list element. With an empty list only the all entry
                // remains. Two professionals with the same name show twice, but each entry sets
                // its own object.
                professionals.forEach { professional ->
                    DropdownMenuItem(
                        text = { Text(text = professional.name) },
                        onClick = {
                            selectedProfessional.value = professional
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}
