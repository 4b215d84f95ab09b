/*
 * Renders the dropdowns that pick a professional or a string option, writing the pick straight
 * into a shared selection state. One class covers both halves of each dropdown, chosen by kind: 1,
 * 3 and any kind above 4 or below 0 draw a read-only anchored field plus its menu, and each of
 * those builds a second instance (kind 0, 2 or 4) to fill the menu. Both instances share the same
 * selection and expanded states. Clicking an item first writes the selection and then sets
 * expanded to false, so the menu closes and the field shows the new value on recomposition.
 */
package app.booking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.agenda.AllProfessionalsItemText
import app.agenda.ProfessionalFilterLabel
import app.forms.OptionFieldLabel
import app.forms.OptionLeadingIcon
import app.theme.PrimaryColor
import com.ixdenor.app.R
import com.ixdenor.app.data.model.Professional
import x1.o_2

/**
 * Content of the selection dropdowns. Even kinds fill an open menu with items,
 * odd kinds (and the last one) build the read-only field and its menu.
 */
internal class DropdownMenuContent(
    private val items: List<*>,
    private val selectedState: MutableState<Any?>,
    private val expandedState: MutableState<Boolean>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /** As a composable lambda (scope, composer, changed), the form Compose calls it in. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Runs the composable body with the scope argument, ignoring the changed flags in p3; Unit
        // is returned because the function type demands an Any? result.
        o_2.of(p2 as Composer).compose { invoke(p1) }
        return Unit
    }

    /**
     * Parameter order (selection, list, expanded) gives this overload a distinct signature; it
     * always picks kind 2, the menu that includes a clear entry.
     */
    constructor(
        selectedState: MutableState<Any?>,
        items: List<*>,
        expandedState: MutableState<Boolean>,
    ) : this(items, selectedState, expandedState, 2)

    /**
     * Same fields as the primary constructor with the parameters reordered; the kind is passed
     * through unchanged.
     */
    constructor(
        selectedState: MutableState<Any?>,
        expandedState: MutableState<Boolean>,
        items: List<*>,
        kind: Int,
    ) : this(items, selectedState, expandedState, kind)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: Any?) {
        // Any kind not listed, negatives included, falls to the string field branch at the end.
        when (kind) {
            // The list must hold only Professional values, or the cast fails when an item is read.
            0 ->
                (items as List<Professional>).forEach { professional ->
                    DropdownMenuItem(
                        text = { Text(professional.name) },
                        onClick = {
                            selectedState.value = professional
                            expandedState.value = false
                        },
                    )
                }
            // The scope must be an ExposedDropdownMenuBoxScope, since menuAnchor and
            // ExposedDropdownMenu are only reachable through it.
            1 -> with(scope as ExposedDropdownMenuBoxScope) {
                // The field is read-only with a no-op change handler, so only menu clicks alter
                // the value; with no selection it shows the label string resource instead of a
                // name.
                OutlinedTextField(
                    value = (selectedState.value as Professional?)?.name
                        ?: stringResource(R.string.dialog_appointment_professional_label),
                    onValueChange = {},
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                    readOnly = true,
                    label = ProfessionalFieldLabel,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
                    colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                        focusedBorderColor = PrimaryColor,
                        focusedLabelColor = PrimaryColor,
                    ),
                )
                // Dismissing only closes the menu and leaves the current selection untouched.
                ExposedDropdownMenu(
                    expanded = expandedState.value,
                    onDismissRequest = { expandedState.value = false },
                ) {
                    // The nested kind 0 instance gets the menu's own scope, which that branch
                    // never reads.
                    DropdownMenuContent(items, selectedState, expandedState, 0)(this)
                }
            }
            // Because the clear entry writes null, a null selection means no professional filter;
            // three professionals give four menu entries.
            2 -> {
                // First entry clears the selection
                DropdownMenuItem(
                    text = AllProfessionalsItemText,
                    onClick = {
                        selectedState.value = null
                        expandedState.value = false
                    },
                )
                (items as List<Professional>).forEach { professional ->
                    DropdownMenuItem(
                        text = { Text(professional.name) },
                        onClick = {
                            selectedState.value = professional
                            expandedState.value = false
                        },
                    )
                }
            }
            // Filter variant of the professional field: a null selection displays the
            // all-professionals text, matching the clear entry of kind 2.
            3 -> with(scope as ExposedDropdownMenuBoxScope) {
                OutlinedTextField(
                    value = (selectedState.value as Professional?)?.name ?: stringResource(R.string.all_professionals),
                    onValueChange = {},
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                    readOnly = true,
                    label = ProfessionalFilterLabel,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
                )
                ExposedDropdownMenu(
                    expanded = expandedState.value,
                    onDismissRequest = { expandedState.value = false },
                ) {
                    // The three-argument overload sets kind 2, so this menu gains the clear entry.
                    DropdownMenuContent(selectedState, items, expandedState)(this)
                }
            }
            // Selections here are plain strings taken from the list as given.
            4 ->
                (items as List<String>).forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = {
                            selectedState.value = option
                            expandedState.value = false
                        },
                    )
                }
            else -> with(scope as ExposedDropdownMenuBoxScope) {
                // The selection must already hold a non-null String; a null or other type fails
                // this cast before anything is drawn.
                val selected = selectedState.value as String
                OutlinedTextField(
                    value = selected,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth().menuAnchor(),
                    readOnly = true,
                    label = OptionFieldLabel,
                    leadingIcon = OptionLeadingIcon,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
                )
                ExposedDropdownMenu(
                    expanded = expandedState.value,
                    onDismissRequest = { expandedState.value = false },
                ) {
                    // Fills this menu through kind 4, so items and selection both stay strings.
                    DropdownMenuContent(items, selectedState, expandedState, 4)(this)
                }
            }
        }
    }
}
