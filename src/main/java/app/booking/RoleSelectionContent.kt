/*
 * Builds two Compose UI bodies as composable lambdas that the caller must invoke inside a
 * composition, and neither keeps state of its own. Each reads and writes the MutableState objects
 * it is given, so field edits, menu expansion and role choice land in state owned by the caller
 * and trigger recomposition there. clientFormContent picks the top section by checking enabled,
 * licenseStatus and an empty list in that order, then shows the two text fields.
 * roleSelectionContent sends the confirm tap to viewModel.selectRole and mirrors uiState as an
 * error line or a centered spinner.
 */
package app.booking

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdenor.app.R
import com.ixdenor.app.presentation.auth.RoleSelectionState
import com.ixdenor.app.presentation.auth.RoleSelectionViewModel

/**
 * Booking form body: a loading indicator or error while professionals load,
 * otherwise a professional picker, followed by a numeric field and a notes field.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun clientFormContent(
    enabled: Boolean,
    licenseStatus: String?,
    availableProfessionals: List<String>,
    generalError: String?,
    isAutoAssign: MutableState<Boolean>,
    hasConfirmed: MutableState<String?>,
    customerName: MutableState<String>,
    customerPhone: MutableState<String>,
): @Composable () -> Unit = {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        // Branch order matters: enabled wins over licenseStatus, which wins over an empty list. A
        // non-null licenseStatus is therefore shown only when enabled is false, and the picker
        // appears only when enabled is false, licenseStatus is null and the list has at least one
        // entry.
        if (enabled) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else if (licenseStatus != null) {
            Text(
                text = "${stringResource(R.string.error)}: $licenseStatus",
                color = MaterialTheme.colorScheme.error
            )
        } else if (availableProfessionals.isEmpty()) {
            Text(stringResource(R.string.calendar_no_professionals_available), color = MaterialTheme.colorScheme.error)
        } else {
            // isAutoAssign decides whether the menu is open, and the box writes each requested
            // expansion back into it, so tapping the anchor field toggles the menu through the
            // caller's state.
            ExposedDropdownMenuBox(
                expanded = isAutoAssign.value,
                onExpandedChange = { isAutoAssign.value = it }
            ) {
                // Read-only anchor showing the entry chosen in hasConfirmed, with null rendered as
                // an empty field; onValueChange ignores input because the value only changes
                // through a menu item.
                OutlinedTextField(
                    value = hasConfirmed.value.orEmpty(),
                    onValueChange = {},
                    readOnly = true,
                    modifier = Modifier.menuAnchor().fillMaxWidth()
                )
                // Tapping outside closes the menu but leaves hasConfirmed as it was.
                ExposedDropdownMenu(
                    expanded = isAutoAssign.value,
                    onDismissRequest = { isAutoAssign.value = false }
                ) {
                    // One item per entry, in list order; picking one stores its string in
                    // hasConfirmed and closes the menu, and duplicate strings give identical items
                    // that store the same value.
                    availableProfessionals.forEach { professional ->
                        DropdownMenuItem(
                            text = { Text(professional) },
                            onClick = {
                                hasConfirmed.value = professional
                                isAutoAssign.value = false
                            }
                        )
                    }
                }
            }
        }

        // The fields below sit outside the branch, so they render in every case, including while
        // the spinner or an error is shown.
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = customerName.value,
            onValueChange = { customerName.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.calendar_price)) },
            leadingIcon = { Text("€") },
            // Flag non-empty input that is not a number
            isError = customerName.value.toDoubleOrNull() == null && customerName.value.isNotEmpty(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        Spacer(Modifier.height(8.dp))
        // Notes entry backed by customerPhone; maxLines caps the visible height at three lines but
        // does not limit how much text can be entered.
        OutlinedTextField(
            value = customerPhone.value,
            onValueChange = { customerPhone.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.calendar_notes)) },
            maxLines = 3
        )

        // Adds a spacer and a small error line at the bottom only when generalError is non-null.
        generalError?.let { err ->
            Spacer(Modifier.height(8.dp))
            Text(err, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Role selection screen body: two selectable role cards, role specific fields,
 * terms acceptance, the confirm button and the current state's error or progress.
 */
fun roleSelectionContent(
    viewModel: RoleSelectionViewModel,
    enabled: Boolean,
    selectedRole: MutableState<String>,
    salonName: MutableState<String>,
    salonAddress: MutableState<String>,
    licenseKey: MutableState<String>,
    termsAccepted: MutableState<Boolean>,
    uiState: State<RoleSelectionState>,
): @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // The column fills the Box and centers its content vertically; the Loading spinner is
        // drawn after it in the same Box, so it overlays the form instead of taking space in it.
        Column(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.role_selection_welcome),
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.role_selection_subtitle),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(48.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Selection is a plain string comparison against the literals the card click
                // handlers write; any other value leaves both cards unselected and hides both role
                // sections.
                val ownerSelected = selectedRole.value == "Dueño"
                val professionalSelected = selectedRole.value == "Profesional"

                // The selected card gets a 2.dp primary border and a primaryContainer background,
                // while the other keeps a 1.dp outline border on surface. Clicking writes the role
                // literal into selectedRole, and because both cards read that one state, choosing
                // one deselects the other.
                Card(
                    modifier = Modifier.weight(1f).clickable { selectedRole.value = "Dueño" },
                    shape = MaterialTheme.shapes.medium,
                    border = BorderStroke(
                        if (ownerSelected) 2.dp else 1.dp,
                        if (ownerSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                    ),
                    colors = CardDefaults.cardColors(
                        containerColor = if (ownerSelected) {
                            MaterialTheme.colorScheme.primaryContainer
                        } else {
                            MaterialTheme.colorScheme.surface
                        }
                    )
                ) {
                    Text(
                        text = stringResource(R.string.role_selection_owner),
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        textAlign = TextAlign.Center
                    )
                }

                // Mirrors the owner card with the "Profesional" literal; the cards and the
                // visibility checks below must use the same strings, or the highlighted card and
                // the shown section fall out of step.
                Card(
                    modifier = Modifier.weight(1f).clickable { selectedRole.value = "Profesional" },
                    shape = MaterialTheme.shapes.medium,
                    border = BorderStroke(
                        if (professionalSelected) 2.dp else 1.dp,
                        if (professionalSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                    ),
                    colors = CardDefaults.cardColors(
                        containerColor = if (professionalSelected) {
                            MaterialTheme.colorScheme.primaryContainer
                        } else {
                            MaterialTheme.colorScheme.surface
                        }
                    )
                ) {
                    Text(
                        text = stringResource(R.string.role_selection_professional),
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        textAlign = TextAlign.Center
                    )
                }
            }

            Spacer(Modifier.height(24.dp))
            // Owner fields appear only for "Dueño"; hiding them leaves their values in the
            // caller's state, so switching back to this role shows the earlier input again.
            AnimatedVisibility(visible = selectedRole.value == "Dueño") {
                Column {
                    OutlinedTextField(
                        value = salonName.value,
                        onValueChange = { salonName.value = it },
                        modifier = Modifier.fillMaxWidth()
                    )
                    OutlinedTextField(
                        value = salonAddress.value,
                        onValueChange = { salonAddress.value = it },
                        modifier = Modifier.fillMaxWidth()
                    )
                    // licenseKey is the only owner field passed to selectRole on confirm, and it
                    // is sent whichever role is chosen.
                    OutlinedTextField(
                        value = licenseKey.value,
                        onValueChange = { licenseKey.value = it },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            AnimatedVisibility(visible = selectedRole.value == "Profesional") {
                Text(
                    text = stringResource(R.string.role_selection_professional_info),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checking or unchecking writes straight to termsAccepted.
                Checkbox(
                    checked = termsAccepted.value,
                    onCheckedChange = { termsAccepted.value = it }
                )
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.role_selection_terms))
            }

            Spacer(Modifier.height(32.dp))
            // Confirm hands the current role string and license key to the view model; the outcome
            // comes back through uiState, which drives the error text and spinner below.
            Button(
                onClick = { viewModel.selectRole(selectedRole.value, licenseKey.value) },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled
            ) {
                Text(stringResource(R.string.role_selection_continue))
            }

            // Only the Error state adds text, showing its message below the button after a spacer.
            if (uiState.value is RoleSelectionState.Error) {
                Spacer(Modifier.height(16.dp))
                Text(
                    text = (uiState.value as RoleSelectionState.Error).message,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Loading draws a spinner centered over the whole Box, on top of the column; it does not
        // itself disable the fields or the button.
        if (uiState.value is RoleSelectionState.Loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
