/*
 * Builds one of four composable pieces from a single class: a private constructor stores an
 * integer kind plus eight untyped slots, and each public constructor fills those slots in its own
 * order. invoke() branches on the kind, casts the slots back to their real types and emits the
 * content, so a slot's meaning depends entirely on which constructor set it. Each piece writes to
 * the caller's MutableState objects rather than holding its own, and the client and reminder saves
 * run on a coroutine scope the caller passes in. Kinds 2 and 3 share the reminders-enabled,
 * lead-hours, saving and hours-dialog states and both persist changes through
 * saveReminderSettings.
 */
package app.ui.reminder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.preferences.AppColors
import app.ui.clients.ClientsViewModel
import app.ui.settings.ReminderSettingsParts
import app.ui.settings.saveReminderSettings
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared composable content, chosen by kind: 0 client dialog confirm button, 1 service dialog confirm button,
// 2 reminder settings section, 3 list of reminder lead times.
class ReminderContentLambda private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val extra: Any?,
    private val value: Any?,
    private val loadingState: MutableState<*>,
    private val enabledState: MutableState<*>,
    private val intervalState: MutableState<*>,
    private val selectedState: MutableState<*>
) {
    /**
     * Kind 0 slots: subject is the coroutine scope, extra the view model, value onClientSaved, and
     * the four states are name, loading flag, phone and email in that order, so the loading flag
     * sits in enabledState and the slot names do not describe their contents.
     */
    constructor(
        onClientSaved: (Client) -> Unit,
        viewModel: ClientsViewModel,
        coroutineScope: CoroutineScope,
        clientName: MutableState<String>,
        isLoading: MutableState<Boolean>,
        phoneNumber: MutableState<String>,
        clientEmail: MutableState<String>
    ) : this(0, coroutineScope, viewModel, onClientSaved, clientName, isLoading, phoneNumber, clientEmail)

    /**
     * Kind 1 slots: subject is the service being edited (null for a new one), extra is onDismiss
     * and value is onSave. The four states are the name, price and duration text and the selected
     * professional (Services.kt's ServiceFormDialog).
     */
    constructor(
        service: Service?,
        onDismiss: () -> Unit,
        onSave: (Service) -> Unit,
        name: MutableState<String>,
        price: MutableState<String>,
        duration: MutableState<String>,
        selectedProfessional: MutableState<Professional?>
    ) : this(1, service, onDismiss, onSave, name, price, duration, selectedProfessional)

    /**
     * Kind 2 slots: subject is the scope, extra the user id, value the hours-dialog flag, and the
     * states are loading, reminders enabled, saving and lead hours.
     */
    constructor(
        loading: MutableState<Boolean>,
        userId: String,
        coroutineScope: CoroutineScope,
        remindersEnabled: MutableState<Boolean>,
        isSaving: MutableState<Boolean>,
        hoursBeforeAppointment: MutableState<Int>,
        showHoursDialog: MutableState<Boolean>
    ) : this(2, coroutineScope, userId, showHoursDialog, loading, remindersEnabled, isSaving, hoursBeforeAppointment)

    /**
     * Kind 3 slots: subject is the scope, extra the hour options, value the user id, and the
     * states are lead hours, reminders enabled, saving and the hours-dialog flag, so the states
     * kind 2 also uses sit in different slots here.
     */
    constructor(
        hourOptions: List<Int>,
        userId: String,
        coroutineScope: CoroutineScope,
        hoursBeforeAppointment: MutableState<Int>,
        remindersEnabled: MutableState<Boolean>,
        isSaving: MutableState<Boolean>,
        showHoursDialog: MutableState<Boolean>
    ) : this(3, coroutineScope, hourOptions, userId, hoursBeforeAppointment, remindersEnabled, isSaving, showHoursDialog)

    /**
     * Each cast below must match the slot order of the constructor for its kind; reordering a
     * constructor's arguments without changing its branch would throw a ClassCastException or
     * silently mix up the states.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The primary constructor is private and only the four constructors above call it, so kind
        // is always 0 to 3 and the else branch handles only kind 3.
        when (kind) {
            0 -> {
                val onClientSaved = value as (Client) -> Unit
                val viewModel = extra as ClientsViewModel
                val coroutineScope = subject as CoroutineScope
                val clientName = loadingState as MutableState<String>
                val isLoading = enabledState as MutableState<Boolean>
                val phoneNumber = intervalState as MutableState<String>
                val clientEmail = selectedState as MutableState<String>
                // The button is enabled only for a name with a non-blank character and no save
                // running; a name of three spaces is blank and keeps it disabled. Setting
                // isLoading before launching disables it at once, so a second tap cannot start a
                // second save.
                TextButton(
                    onClick = {
                        isLoading.value = true
                        coroutineScope.launch {
                            // Suspends until the view model returns the stored client or null; the
                            // second argument is always an empty string here.
                            val client = viewModel.addClientAndReturnIt(clientName.value, "", phoneNumber.value, clientEmail.value)
                            // The flag is cleared whatever the result, re-enabling the buttons and
                            // dismissal; onClientSaved runs only for a non-null client, so on null
                            // the dialog stays open with the entered values.
                            isLoading.value = false
                            if (client != null) onClientSaved(client)
                        }
                    },
                    enabled = !clientName.value.isBlank() && !isLoading.value
                ) {
                    // A 16 dp spinner replaces the label while the save runs.
                    if (isLoading.value) {
                        CircularProgressIndicator(modifier = Modifier.size(16.dp))
                    } else {
                        Text(text = "Guardar", fontWeight = FontWeight.Bold)
                    }
                }
            }

            1 -> {
                // A null subject means a new service, so the copy starts from Service()'s
                // defaults.
                val service = subject as Service? ?: Service()
                val onDismiss = extra as () -> Unit
                val onSave = value as (Service) -> Unit
                val serviceName = loadingState as MutableState<String>
                val servicePrice = enabledState as MutableState<String>
                val serviceDuration = intervalState as MutableState<String>
                // With no professional selected, both professionalId and professionalName in the
                // saved copy become null, clearing any earlier assignment.
                val selectedProfessional = selectedState as MutableState<Professional?>
                // onSave gets the edited copy first and onDismiss runs after it, so the dialog
                // closes only once the caller holds the new value.
                TextButton(
                    onClick = {
                        onSave(
                            service.copy(
                                name = serviceName.value,
                                price = servicePrice.value.toDoubleOrNull() ?: service.price,
                                duration = serviceDuration.value.toIntOrNull() ?: service.duration,
                                professionalId = selectedProfessional.value?.id,
                                professionalName = selectedProfessional.value?.name
                            )
                        )
                        onDismiss()
                    }
                ) {
                    Text(text = "Guardar")
                }
            }

            2 -> {
                val loading = loadingState as MutableState<Boolean>
                val userId = extra as String
                val coroutineScope = subject as CoroutineScope
                val remindersEnabled = enabledState as MutableState<Boolean>
                val isSaving = intervalState as MutableState<Boolean>
                val hoursBeforeAppointment = selectedState as MutableState<Int>
                val showHoursDialog = value as MutableState<Boolean>
                // While loading is true only a centred spinner shows; the switch and the lead-time
                // row appear once the caller clears the flag.
                if (loading.value) {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp))
                    }
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(text = "Enviar recordatorios", style = MaterialTheme.typography.bodyLarge)
                                Text(
                                    text = "Notifica a tus clientes antes de su turno",
                                    color = MaterialTheme.colorScheme.outline,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                            // The switch updates remindersEnabled at once and then saves in the
                            // background with the current lead hours; turning it off hides the
                            // lead-time row together with its saving spinner, so that save shows
                            // no progress.
                            Switch(
                                checked = remindersEnabled.value,
                                onCheckedChange = { enabled ->
                                    remindersEnabled.value = enabled
                                    coroutineScope.launch {
                                        isSaving.value = true
                                        saveReminderSettings(userId, enabled, hoursBeforeAppointment.value)
                                        isSaving.value = false
                                    }
                                },
                                colors = SwitchDefaults.colors(
                                    checkedThumbColor = x1.colorOf(AppColors.navyDark),
                                    checkedTrackColor = x1.colorOf(AppColors.navyDark).copy(alpha = 0.5f)
                                )
                            )
                        }
                        // The lead-time row and info card show only while reminders are on;
                        // tapping the row just sets showHoursDialog to true, and kind 3 sets it
                        // back to false when an option is picked.
                        if (remindersEnabled.value) {
                            Spacer(modifier = Modifier.height(8.dp))
                            ListItem(
                                headlineContent = ReminderSettingsParts.hoursHeadline,
                                modifier = Modifier.clickable { showHoursDialog.value = true },
                                supportingContent = {
                                    Text(text = "${hoursBeforeAppointment.value} horas antes")
                                },
                                leadingContent = ReminderSettingsParts.hoursIcon,
                                trailingContent = {
                                    if (isSaving.value) {
                                        // The spinner shows only between the start and end of a
                                        // save, whether the switch or a kind 3 option started it.
                                        CircularProgressIndicator(modifier = Modifier.size(24.dp))
                                    }
                                }
                            )
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f)
                                ),
                                content = ReminderSettingsParts.infoCardContent
                            )
                        }
                    }
                }
            }

            else -> {
                // hourOptions is rendered in list order with one row per entry; an empty list
                // leaves only the instruction text.
                val hourOptions = extra as List<Int>
                val userId = value as String
                val coroutineScope = subject as CoroutineScope
                val hoursBeforeAppointment = loadingState as MutableState<Int>
                val remindersEnabled = enabledState as MutableState<Boolean>
                val isSaving = intervalState as MutableState<Boolean>
                val showHoursDialog = selectedState as MutableState<Boolean>
                Column {
                    Text(
                        text = "Seleccioná con cuánta anticipación querés que tus clientes reciban el recordatorio:",
                        modifier = Modifier.padding(bottom = 16.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    hourOptions.forEach { hour ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Picking an hour updates the state, clears the dialog flag
                                    // and saves; the save takes hour directly and keeps the
                                    // current enabled flag, so picking 24 with reminders on saves
                                    // userId, true and 24.
                                    hoursBeforeAppointment.value = hour
                                    showHoursDialog.value = false
                                    coroutineScope.launch {
                                        isSaving.value = true
                                        saveReminderSettings(userId, remindersEnabled.value, hour)
                                        isSaving.value = false
                                    }
                                }
                                .padding(horizontal = 8.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The radio button repeats the row's click action, so tapping either
                            // one has the same effect.
                            RadioButton(
                                selected = hoursBeforeAppointment.value == hour,
                                onClick = {
                                    hoursBeforeAppointment.value = hour
                                    showHoursDialog.value = false
                                    coroutineScope.launch {
                                        isSaving.value = true
                                        saveReminderSettings(userId, remindersEnabled.value, hour)
                                        isSaving.value = false
                                    }
                                },
                                colors = RadioButtonDefaults.colors(selectedColor = x1.colorOf(AppColors.navyDark))
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            // The label has two special cases, 1 and 24, and otherwise uses the
                            // number, so 48 gives "48 horas antes"; only the selected row is drawn
                            // in SemiBold.
                            Text(
                                text = when (hour) { 1 -> "1 hora antes"; 24 -> "1 día antes (24 horas)"; else -> "$hour horas antes" },
                                fontWeight = if (hoursBeforeAppointment.value == hour) FontWeight.SemiBold else FontWeight.Normal,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }
                }
            }
        }
    }

}
