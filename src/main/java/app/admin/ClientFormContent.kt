/*
 * Draws one of three small Compose pieces, chosen by the constructor that built the instance: an
 * accept button that extends a license, a save button for a client edit form, or a column of
 * fields for name, price, duration and an option picker. Each constructor stores only its own
 * arguments and sets branch, and invoke switches on branch and unwraps just those fields. The two
 * button modes pass their arguments to a LicenseActions built with the matching constructor, so
 * the click work happens there. The field mode writes straight into the caller's MutableState
 * objects, and the caller owns every state and reads it back after edits.
 */
package app.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.preferences.AppColors
import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.model.Client
import kotlinx.coroutines.CoroutineScope

class ClientFormContent {
    // Selects which of the three contents this instance draws.
    private var branch = 0
    /**
     * Every field below is set only by the constructor of one branch and stays null in the others;
     * invoke's !! checks hold only because each branch reads just the fields its own constructor
     * filled.
     */
    private var licenseManager: DeviceLicenseManager? = null
    private var licenseSalonId: String? = null
    private var onDone: (() -> Unit)? = null
    private var scope: CoroutineScope? = null
    private var daysState: MutableState<String>? = null
    private var dialogState: MutableState<Boolean>? = null
    private var errorState: MutableState<String?>? = null
    private var onSave: ((Client) -> Unit)? = null
    private var client: Client? = null
    private var nameState: MutableState<String>? = null
    private var phoneState: MutableState<String>? = null
    private var emailState: MutableState<String>? = null
    private var notesState: MutableState<String>? = null
    private var priceState: MutableState<String>? = null
    private var durationState: MutableState<String>? = null
    private var menuExpandedState: MutableState<Boolean>? = null
    private var selectedOptionState: MutableState<String>? = null
    private var options: List<String>? = null

    /**
     * License-extension mode (branch 0): daysState holds the typed number of days, and
     * LicenseActions writes dialogState and errorState once the extension finishes.
     */
    constructor(
        deviceLicenseManager: DeviceLicenseManager,
        licenseSalonId: String,
        onDone: () -> Unit,
        scope: CoroutineScope,
        daysState: MutableState<String>,
        dialogState: MutableState<Boolean>,
        errorState: MutableState<String?>
    ) {
        this.branch = 0
        this.scope = scope
        this.licenseManager = deviceLicenseManager
        this.licenseSalonId = licenseSalonId
        this.onDone = onDone
        this.daysState = daysState
        this.dialogState = dialogState
        this.errorState = errorState
    }

    /**
     * Client-save mode (branch 1): the four text states carry the edited values that
     * LicenseActions trims and copies into client before calling onSave.
     */
    constructor(
        onSave: (Client) -> Unit,
        client: Client,
        nameState: MutableState<String>,
        phoneState: MutableState<String>,
        emailState: MutableState<String>,
        notesState: MutableState<String>
    ) {
        this.branch = 1
        this.onSave = onSave
        this.client = client
        this.nameState = nameState
        this.phoneState = phoneState
        this.emailState = emailState
        this.notesState = notesState
    }

    /**
     * Field-editor mode (branch 2): options are the dropdown entries, and selectedOptionState
     * holds the one shown in the read-only field.
     */
    constructor(
        nameState: MutableState<String>,
        priceState: MutableState<String>,
        durationState: MutableState<String>,
        menuExpandedState: MutableState<Boolean>,
        selectedOptionState: MutableState<String>,
        options: List<String>
    ) {
        this.branch = 2
        this.nameState = nameState
        this.priceState = priceState
        this.durationState = durationState
        this.menuExpandedState = menuExpandedState
        this.selectedOptionState = selectedOptionState
        this.options = options
    }

    /**
     * The opt-in is needed because ExposedDropdownMenuBox and its menu are experimental Material 3
     * API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (branch) {
            0 -> {
                val scope = scope!!
                val manager = licenseManager!!
                val onDone = onDone!!
                val daysState = daysState!!
                val dialogState = dialogState!!
                val errorState = errorState!!
                // The handler is kept across recompositions and rebuilt only when scope, manager
                // or onDone change; this LicenseActions constructor selects its branch 0, which
                // extends the license by the parsed day count.
                val onClick = remember(scope, manager, onDone) {
                    LicenseActions(manager, licenseSalonId!!, onDone, scope, daysState, dialogState, errorState)
                }
                Button(
                    onClick = onClick,
                    colors = ButtonDefaults.buttonColors(containerColor = androidx.compose.ui.graphics.Color(AppColors.Primary.toULong()))
                ) {
                    Text(text = "Aceptar")
                }
            }
            1 -> {
                val onSave = onSave!!
                val client = client!!
                val nameState = nameState!!
                val phoneState = phoneState!!
                val emailState = emailState!!
                val notesState = notesState!!
                // This constructor puts LicenseActions in its branch 2, not 1, which trims the
                // four texts and saves a copy of client; keying on every input gives a new handler
                // whenever any of them is replaced.
                val onClick = remember(onSave, client, nameState, phoneState, emailState, notesState) {
                    LicenseActions(onSave, client, nameState, phoneState, emailState, notesState)
                }
                // The button is enabled only while both name and phone hold a non-space character,
                // so a name of three spaces keeps it disabled and the save never receives a blank
                // required field after trimming.
                Button(
                    onClick = onClick,
                    enabled = nameState.value.isNotBlank() && phoneState.value.isNotBlank()
                ) {
                    Text(text = "Guardar")
                }
            }
            else -> {
                val nameState = nameState!!
                val priceState = priceState!!
                val durationState = durationState!!
                val expandedState = menuExpandedState!!
                val selectedState = selectedOptionState!!
                val options = options!!
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each remembered lambda copies the typed text into its state unchanged, so
                    // the field shows exactly what the state holds on the next recomposition.
                    val onNameChange = remember(nameState) { { value: String -> nameState.value = value } }
                    OutlinedTextField(
                        value = nameState.value,
                        onValueChange = onNameChange,
                        label = { Text(text = "Nombre") }
                    )
                    val onPriceChange = remember(priceState) { { value: String -> priceState.value = value } }
                    // KeyboardType.Number only picks the soft keyboard and does not filter the
                    // text, so the price and duration states can hold any typed string, such as
                    // "12,5".
                    OutlinedTextField(
                        value = priceState.value,
                        onValueChange = onPriceChange,
                        label = { Text(text = "Precio") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                    val onDurationChange = remember(durationState) { { value: String -> durationState.value = value } }
                    OutlinedTextField(
                        value = durationState.value,
                        onValueChange = onDurationChange,
                        label = { Text(text = "Duración") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                    // The box's own toggle and the menu's dismiss both write expandedState, which
                    // drives the expanded flag of both the box and the menu below.
                    val onExpandedChange = remember { { expanded: Boolean -> expandedState.value = expanded } }
                    ExposedDropdownMenuBox(
                        expanded = expandedState.value,
                        onExpandedChange = onExpandedChange
                    ) {
                        // The field is read-only and only shows the chosen option; menuAnchor
                        // makes it the spot the menu opens from and the target whose click toggles
                        // the menu.
                        OutlinedTextField(
                            value = selectedState.value,
                            onValueChange = {},
                            readOnly = true,
                            modifier = Modifier.menuAnchor()
                        )
                        ExposedDropdownMenu(
                            expanded = expandedState.value,
                            onDismissRequest = { expandedState.value = false }
                        ) {
                            // Picking an entry stores it and closes the menu in the same click; an
                            // empty options list opens an empty menu.
                            options.forEach { option ->
                                DropdownMenuItem(
                                    text = { Text(text = option) },
                                    onClick = {
                                        selectedState.value = option
                                        expandedState.value = false
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
