/*
 * The agenda screen gets its view model from CalendarViewModelFactory, starts its lifecycle-bound
 * loading, and renders a top bar, the professional filter, the view-mode chips, status messages
 * and the appointment list from one collected CalendarUiState. User actions go back to the view
 * model through small handler objects picked by a numeric kind. Which dialog is open comes from
 * two places. The details and record-charge dialogs follow fields of the view model's state. The
 * edit and new-appointment dialogs follow flags remembered in this composable. The new-appointment
 * dialog parses the typed date and time strictly, and the charge dialog gives its save handler a
 * live view of the state.
 */
package app.calendar

import android.Manifest
import android.app.Application
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.booking.BookingLambda
import app.booking.DefaultSelectionCoroutine
import app.booking.DropdownMenuContent
import app.booking.DropdownOptionsContent
import app.ui.appointment.AppointmentEditScreen
import app.ui.reminder.ClientDialog
import com.ixdenor.app.R
import com.ixdenor.app.data.calendar.AndroidCalendarSync
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import x1.o_2

/**
 * The "calendar" route (r8.d_2.g): the agenda from its parts. The view model comes from
 * CalendarViewModelFactory and loads through BookingLambda kind 6's lifecycle observer; the top
 * bar's actions are CalendarLaunchAction 1 (reminders) and 0 (phone-calendar sync, after the
 * calendar permission); the professional filter and the view modes go through
 * AppointmentActionHandler 3 and 2, a row's tap through kind 0 (details), delete through kind 1.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarScreen() {
    val context = LocalContext.current
    val application = context.applicationContext as Application
    // The factory needs an Application, so the context is narrowed to its application context;
    // viewModel() then keeps one instance per ViewModelStoreOwner across recompositions.
    val viewModel: CalendarViewModel = viewModel(factory = CalendarViewModelFactory(application))
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the lifecycle owner and the view model: when either changes, the previous
    // effect's DisposableEffectResult is disposed and a new observer is set up. The same happens
    // when the screen leaves composition.
    DisposableEffect(lifecycleOwner, viewModel) {
        BookingLambda(6, lifecycleOwner, viewModel).invoke(this) as androidx.compose.runtime.DisposableEffectResult
    }
    // Every emission of uiStateFlow recomposes the screen, so all reads of state below see the
    // latest snapshot.
    val state by viewModel.uiStateFlow.collectAsState()
    // Plain remember, not rememberSaveable: an open new-appointment or edit dialog is closed again
    // after the activity is recreated.
    var showNewAppointment by remember { mutableStateOf(false) }
    var editing by remember { mutableStateOf<Appointment?>(null) }
    // The sync starts only if every requested permission came back granted; granting READ_CALENDAR
    // without WRITE_CALENDAR does nothing.
    val syncLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.all { it }) CalendarLaunchAction(viewModel, 0).invoke()
    }

    // The top-bar buttons are disabled while their own operation runs, so a second tap cannot
    // start a second reminder send or sync. The same flag is passed into the icon content.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.calendar_title)) },
                actions = {
                    IconButton(onClick = { CalendarLaunchAction(viewModel, 1).invoke() }, enabled = !state.isSendingReminders,
                        content = o_2.content(CalendarComposables(state.isSendingReminders, 0)))
                    IconButton(onClick = {
                        if (AndroidCalendarSync.hasCalendarPermissions(context)) CalendarLaunchAction(viewModel, 0).invoke()
                        else syncLauncher.launch(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
                    }, enabled = !state.isSyncingWithAndroidCalendar, content = o_2.content(CalendarComposables(state.isSyncingWithAndroidCalendar, 1)))
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { showNewAppointment = true }, content = o_2.content(CalendarComposableCache.addAppointmentContent))
        }
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The filter reports the picked professional's id, or null for "all", to handler kind
            // 3.
            ProfessionalFilter(state, AppointmentActionHandler(viewModel, 3))
            ViewModeChips(state.selectedView, AppointmentActionHandler(viewModel, 2))
            // listOfNotNull drops the absent messages and keeps this fixed order. Errors and
            // success texts share the same primary colour.
            listOfNotNull(state.calendarErrorMessage, state.professionalsErrorMessage, state.syncSuccessMessage, state.reminderResult)
                .forEach { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.primary) }
            when {
                // Order matters: loading is checked before emptiness, so the spinner replaces the
                // list even when appointments from an earlier load are still in the state.
                state.isLoadingCalendar -> Box(Modifier.fillMaxWidth().padding(32.dp)) { CircularProgressIndicator() }
                state.appointments.isEmpty() -> Text(stringResource(R.string.calendar_no_appointments), Modifier.padding(16.dp))
                // The rows as AppointmentListBuilder 0 lays them out: SalonComposables.AppointmentItem keyed by id; a tap opens the details, the row's button the charge.
                else -> LazyColumn(Modifier.fillMaxSize(), content = AppointmentListBuilder(state.appointments,
                    AppointmentActionHandler(viewModel, 0), { it: Any? -> viewModel.openRecordCharge(it as Appointment) }, 0) as LazyListScope.() -> Unit)
            }
        }
    }

    // Edit and delete both clear selectedAppointment so the details dialog closes. Edit clears it
    // before setting editing, so the details and edit dialogs are not shown together.
    state.selectedAppointment?.let { appointment ->
        AppointmentDetails(
            appointment,
            onDismiss = { viewModel.uiState.update { it.copy(selectedAppointment = null) } },
            onEdit = { viewModel.uiState.update { it.copy(selectedAppointment = null) }; editing = appointment },
            onDelete = {
                AppointmentActionHandler(viewModel, 1).invoke(appointment)
                viewModel.uiState.update { it.copy(selectedAppointment = null) }
            },
        )
    }
    // Saving hands the edited appointment to updateAppointment and closes the editor at once,
    // without waiting for the update's outcome.
    editing?.let { appointment ->
        AppointmentEditScreen(
            appointment, state.availableProfessionals, viewModel.getPreferencesInternal(),
            onDismiss = { editing = null },
            onSave = { viewModel.updateAppointment(it); editing = null },
        )
    }
    // The dialog also closes as soon as createAppointment is called; any failure surfaces only
    // through the view model's state.
    if (showNewAppointment) {
        NewAppointmentDialog(
            state.clientsForPicker, state.availableProfessionals, state.services,
            onDismiss = { showNewAppointment = false },
            onSave = { viewModel.createAppointment(it); showNewAppointment = false },
        )
    }
    // Copied into a local so the null check smart-casts. Both the flag and the appointment are
    // needed before the charge dialog is shown.
    val chargeFor = state.appointmentForCharge
    if (state.showRecordChargeDialog && chargeFor != null) {
        RecordChargeDialog(viewModel, state, chargeFor)
    }
}

/**
 * The professional filter: DropdownMenuContent 3's field and menu ("all" first); the field shows the
 * state's professional and a pick (null for all) goes to the handler. Locked unless the role may
 * change it (canChangeProfessionalFilter).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProfessionalFilter(state: CalendarUiState, onSelect: (Any?) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    // An adapter rather than stored state. Reading looks up selectedProfessionalId in the current
    // list, giving null for "all" or for an id the list lacks. Writing stores nothing: it forwards
    // the id, so the field changes only once the view model's state changes.
    val selected = object : MutableState<Any?> {
        override var value: Any?
            get() = state.availableProfessionals.find { it.id == state.selectedProfessionalId }
            set(picked) = onSelect((picked as Professional?)?.id)
        override fun component1() = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }
    // Opening is allowed only when the role may change the filter. Closing always passes, because
    // false && anything is false.
    ExposedDropdownMenuBox(expanded.value, { expanded.value = it && state.canChangeProfessionalFilter },
        Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        DropdownMenuContent(state.availableProfessionals, selected, expanded, 3)(this)
    }
}

/** The view modes (day, week, month, all); a pick goes to the handler. */
@Composable
internal fun ViewModeChips(selected: CalendarViewMode, onChange: (Any?) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // entries follows declaration order, so the chips read DAY, WEEK, MONTH, ALL.
        CalendarViewMode.entries.forEach { mode ->
            FilterChip(selected = mode == selected, onClick = { onChange(mode) }, label = { Text(stringResource(mode.mode)) })
        }
    }
}

/** The details of the tapped appointment, with edit and delete. */
@Composable
internal fun AppointmentDetails(appointment: Appointment, onDismiss: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    // Built on every recomposition with the device locale. It shows a two-digit year and a 24-hour
    // clock, e.g. a quarter past two in the afternoon prints as "14:15".
    val format = SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault())
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(appointment.clientName) },
        text = {
            Column {
                Text(stringResource(R.string.service_label) + ": " + appointment.serviceType)
                Text(stringResource(R.string.professional_label) + ": " + appointment.professionalName)
                // Duration is shown as a raw minute count, e.g. 45 prints "· 45 min".
                Text(format.format(appointment.dateTime) + " · " + appointment.duration + " min")
                // The enum constant's name is shown as-is, not a localized label.
                Text(stringResource(R.string.calendar_status_label) + ": " + appointment.status.name)
                if (appointment.notes.isNotEmpty()) Text(appointment.notes)
            }
        },
        confirmButton = { TextButton(onClick = onEdit) { Text(stringResource(R.string.calendar_edit)) } },
        dismissButton = {
            Row {
                // CalendarComposables kind 2 draws the delete icon for this button.
                IconButton(onClick = onDelete, content = o_2.content(CalendarComposables(false, 2)))
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            }
        },
    )
}

/** A read-only field showing [shown], its menu filled by DropdownOptionsContent [kind] (0 clients, 2 services). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OptionsMenuField(label: String, shown: String, items: List<*>, kind: Int, onSelect: (Any?) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded.value, { expanded.value = it }) {
        // Read-only with an ignored onValueChange: the text changes only through a menu pick.
        // menuAnchor positions the menu under the field.
        OutlinedTextField(shown, {}, Modifier.menuAnchor().fillMaxWidth(), readOnly = true, label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) })
        ExposedDropdownMenu(expanded.value, { expanded.value = false }) { DropdownOptionsContent(items, onSelect, expanded, kind)(this) }
    }
}

/**
 * The new appointment: client (or a new one through ClientDialog), professional, service, date and
 * time, notes; the first of each list is chosen at the start (DefaultSelectionCoroutine 1, 0, 2); save
 * stays disabled until client, professional and service are chosen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NewAppointmentDialog(
    clients: List<Client>, professionals: List<Professional>, services: List<Service>,
    onDismiss: () -> Unit, onSave: (Appointment) -> Unit,
) {
    // Kept as MutableState objects, not delegates, so DefaultSelectionCoroutine and
    // DropdownMenuContent can write into them directly. The professional is Any? because
    // DropdownMenuContent takes MutableState<Any?>.
    val clientState = remember { mutableStateOf<Client?>(null) }
    val professionalState = remember { mutableStateOf<Any?>(null) }
    val serviceState = remember { mutableStateOf<Service?>(null) }
    // Keyed on each list, so a new list instance reruns its default pick.
    LaunchedEffect(clients) { DefaultSelectionCoroutine(clients, clientState, 1).invoke(this) }
    LaunchedEffect(professionals) { DefaultSelectionCoroutine(professionals, professionalState, 0).invoke(this) }
    LaunchedEffect(services) { DefaultSelectionCoroutine(services, serviceState, 2).invoke(this) }
    var client by clientState
    val professional = professionalState.value as Professional?
    var service by serviceState
    var notes by remember { mutableStateOf("") }
    var showClientDialog by remember { mutableStateOf(false) }
    // Computed once per dialog: the current time plus one hour, cut to the whole hour. Opened at
    // 14:37 it gives 15:00; at 23:20, Calendar.add rolls into the next day's 00:00.
    val start = remember {
        Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
    }
    var dateText by remember { mutableStateOf(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(start.time)) }
    var timeText by remember { mutableStateOf(SimpleDateFormat("HH:mm", Locale.getDefault()).format(start.time)) }
    // Re-parsed on every recomposition; a null result marks both the date and the time field as
    // errors and keeps save disabled.
    val dateTime = parseDateTime(dateText, timeText)
    val canSave = client != null && professional != null && service != null && dateTime != null
    // On save the Appointment gets an empty id and the service's duration, or 60 when that
    // duration is 0 or less: 45 stays 45, 0 becomes 60. The non-null assertions depend on canSave
    // having been true when the button was enabled.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.dialog_new_appointment_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OptionsMenuField(stringResource(R.string.client_label), client?.name ?: "", clients, 0) { client = it as Client }
                TextButton(onClick = { showClientDialog = true }) { Text(stringResource(R.string.calendar_new_client)) }
                val professionalExpanded = remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(professionalExpanded.value, { professionalExpanded.value = it }) {
                    // Kind 1 writes the picked professional straight into professionalState, which
                    // the cast above reads back.
                    DropdownMenuContent(professionals, professionalState, professionalExpanded, 1)(this)
                }
                OptionsMenuField(stringResource(R.string.service_label), service?.name ?: "", services, 2) { service = it as Service }
                OutlinedTextField(dateText, { dateText = it }, label = { Text(stringResource(R.string.calendar_date)) }, isError = dateTime == null)
                OutlinedTextField(timeText, { timeText = it }, label = { Text(stringResource(R.string.calendar_time)) }, isError = dateTime == null)
                OutlinedTextField(notes, { notes = it }, label = { Text(stringResource(R.string.dialog_appointment_notes_label)) })
            }
        },
        confirmButton = {
            TextButton(enabled = canSave, onClick = {
                val chosenService = service!!
                onSave(Appointment(
                    id = "", clientName = client!!.name, clientId = client!!.id, clientPhone = client!!.phone,
                    serviceType = chosenService.name, serviceId = chosenService.id, dateTime = dateTime!!,
                    duration = if (chosenService.duration > 0) chosenService.duration else 60,
                    professionalId = professional!!.id, professionalName = professional!!.name, notes = notes,
                ))
            }) { Text(stringResource(R.string.save)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
    if (showClientDialog) {
        // A newly saved client becomes the selection and the client dialog closes. The clients
        // list passed in is not changed here, so the new client shows in the menu only if the
        // caller's list grows.
        ClientDialog(onDismiss = { showClientDialog = false }, onClientSaved = { client = it; showClientDialog = false })
    }
}

/** "dd/MM/yyyy" and "HH:mm" as typed, or null when either does not parse. */
internal fun parseDateTime(date: String, time: String): Date? = try {
    // Non-lenient, so out-of-range parts fail instead of rolling over: "31/02/2024" or "25:00"
    // give null. parse(String) ignores trailing characters after a valid prefix, so "10:30x" still
    // parses.
    SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).apply { isLenient = false }.parse("$date $time")
} catch (e: java.text.ParseException) {
    // Only ParseException is turned into null; other exceptions pass through to the caller.
    null
}

/**
 * Recording a charge from a row: the charge form (RoleSelectionContent.clientFormContent: the
 * professional, the price, the notes) and its save button (ProfessionalSelectionLambda: enabled only
 * with a professional and a price above 0; ActionDispatcher kind 2 hands them to ProfessionalSelectHandler).
 */
@Composable
private fun RecordChargeDialog(viewModel: CalendarViewModel, state: CalendarUiState, appointment: Appointment) {
    val expanded = remember { mutableStateOf(false) }
    // An empty stored professional name becomes null, so the form starts with no professional
    // picked.
    val professionalName = remember { mutableStateOf<String?>(appointment.professionalName.ifEmpty { null }) }
    // Prefilled from the appointment's service price via toString, e.g. 25.0 becomes "25.0". It is
    // empty when no service in the state has that id.
    val price = remember { mutableStateOf(state.services.find { it.id == appointment.serviceId }?.price?.toString() ?: "") }
    val notes = remember { mutableStateOf(appointment.serviceType) }
    // Updated on every recomposition. The handler below is remembered only per view model, so it
    // reads the current state through this holder, not the state from the first composition.
    val handlerState = remember { mutableStateOf<Any?>(state) }
    handlerState.value = state
    val onConfirm = remember(viewModel) { ProfessionalSelectHandler(viewModel, handlerState) }
    // The form picks a professional by name; the save button reads the professional itself.
    val professional = remember { mutableStateOf<Professional?>(null) }
    // Resolved by name on every recomposition; with duplicate names the first match wins, and an
    // unknown name gives null, which keeps save disabled.
    professional.value = state.availableProfessionals.find { it.name == professionalName.value }
    // Tapping outside is ignored while a charge is saving; otherwise it runs CalendarLaunchAction
    // kind 2, like the Cancel button.
    AlertDialog(
        onDismissRequest = { if (!state.isSavingCharge) CalendarLaunchAction(viewModel, 2).invoke() },
        title = { Text(stringResource(R.string.dialog_record_charge_title)) },
        text = {
            app.booking.clientFormContent(
                false, null, state.availableProfessionals.map { it.name }, state.saveChargeErrorMessage,
                expanded, professionalName, price, notes,
            )()
        },
        confirmButton = x1.o_2.content(app.booking.ProfessionalSelectionLambda(
            onConfirm, state.isSavingCharge, state.isLoadingProfessionals, state.availableProfessionals, price, professional, notes,
        )),
        dismissButton = { TextButton(onClick = { CalendarLaunchAction(viewModel, 2).invoke() }) { Text(stringResource(R.string.cancel)) } },
    )
}
