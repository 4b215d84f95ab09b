/*
 * Edits one appointment inside a Compose dialog. Duration, notes, date-time and status start from
 * the appointment, while client, service and professional start null and are handed to jobs
 * launched when the lists or preferences change. Boolean flags open the Android date and time
 * dialogs, the duration picker and the status picker, and the picker callbacks write back into the
 * same states the form reads. Every state holder goes to AppointmentForm, whose result reaches
 * onSave or onConfirm. Each holder is remembered without a key, so a new appointment argument does
 * not reseed any of them.
 */
package app.ui.appointment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import app.preferences.UserPreferences
import app.preferences.UserPreferencesStore
import app.ui.duration.DurationPickerDialog
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service
import x1.o_2
import x1.s0_2
import x1.w0_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Absent from the first commit: ComposeUtils.AppointmentEditor (its restart lambda AppointmentContent names the arguments),
 * written from its parts: the state holders the edit card (AppointmentForm → AppointmentEditCardContent) reads, the
 * appointment's client, service and professional resolved by ResolveServiceAndClientJob 1/0 and ResolveProfessionalJob,
 * Android's date and time pickers through DatePickerListener/TimePickerListener (DismissListener on a dismiss), the
 * duration picker and the status picker; the card in a dialog.
 */
@Composable
internal fun AppointmentEditor(
    appointment: Appointment, clients: List<Client>, services: List<Service>, professionals: List<Professional>,
    preferences: UserPreferencesStore, onDismiss: () -> Unit, onSave: (Appointment) -> Unit, onConfirm: (Appointment) -> Unit,
) {
    // The platform date and time dialogs are built from this context.
    val context = LocalContext.current
    // Client and service are not taken from the appointment: they stay null until the jobs below,
    // which get the appointment, set them.
    val clientState = remember { s0_2.of(mutableStateOf<Client?>(null)) }
    val serviceState = remember { s0_2.of(mutableStateOf<Service?>(null)) }
    val durationState = remember { w0_2.of(mutableIntStateOf(appointment.duration)) }
    val notesState = remember { s0_2.of(mutableStateOf(appointment.notes)) }
    val dateState = remember { s0_2.of(mutableStateOf(appointment.dateTime)) }
    val statusState = remember { s0_2.of(mutableStateOf(appointment.status)) }
    val showDate = remember { s0_2.of(mutableStateOf(false)) }
    val showTime = remember { s0_2.of(mutableStateOf(false)) }
    val showDuration = remember { s0_2.of(mutableStateOf(false)) }
    val showStatus = remember { s0_2.of(mutableStateOf(false)) }
    // Only this holder is left as a plain MutableState; the form writes it back through the Any?
    // lambda passed below.
    val professionalState = remember { mutableStateOf<Professional?>(null) }
    // Until the store emits, this holds a default UserPreferences().
    val userPreferences by preferences.preferences.collectAsState(initial = UserPreferences())
    val sessionState = remember { s0_2.of(mutableStateOf(UserPreferences())) }
    val dateFormat = remember { SimpleDateFormat("dd/MM/yy", Locale.getDefault()) }
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }

    // Each job is relaunched whenever its list argument changes. The cast lets one job type write
    // either a client or a service into the holder.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(clients) { ResolveServiceAndClientJob(clients, appointment, clientState as MutableState<Any?>, 1).invoke(this) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(services) { ResolveServiceAndClientJob(services, appointment, serviceState as MutableState<Any?>, 0).invoke(this) }
    // Keyed on both values, so a new preferences emission resolves the professional again.
    // sessionState is assigned first so the job sees the latest preferences.
    LaunchedEffect(professionals, userPreferences) {
        sessionState.value = userPreferences
        ResolveProfessionalJob(professionals, { professionalState.value = it }, sessionState, appointment).invoke(this)
    }

    // Rebuilt from dateState on every recomposition, so each picker opens on the currently chosen
    // date and time.
    val calendar = Calendar.getInstance().also { it.time = dateState.value }
    if (showDate.value) {
        // The Unit key runs this once per opening. When the flag turns false, the effect leaves
        // composition and onDispose closes the dialog.
        DisposableEffect(Unit) {
            val dialog = DatePickerDialog(context, DatePickerListener(calendar, dateState, showDate, 0), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply { setOnDismissListener(DismissListener(showDate, 0)) }
            dialog.show()
            // Dismissing on dispose also closes the dialog if the editor itself leaves composition
            // while it is open.
            onDispose { dialog.dismiss() }
        }
    }
    if (showTime.value) {
        DisposableEffect(Unit) {
            // The final true selects the 24-hour view.
            val dialog = TimePickerDialog(context, TimePickerListener(calendar, dateState, showTime, 0), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true).apply { setOnDismissListener(DismissListener(showTime, 1)) }
            dialog.show()
            onDispose { dialog.dismiss() }
        }
    }
    if (showDuration.value) {
        // Both callbacks close the picker; only the confirming one stores the chosen value first.
        DurationPickerDialog(durationState.intValue, { showDuration.value = false }, { durationState.intValue = it; showDuration.value = false })
    }
    if (showStatus.value) {
        DialogEntries(statusState.value, { showStatus.value = false }, { statusState.value = it; showStatus.value = false }, AppointmentStatus.entries)
    }

    val card: @Composable () -> Unit = o_2.content(AppointmentForm(
        clients, clientState, services, durationState, professionalState.value, professionals, { it: Any? -> professionalState.value = it as Professional? },
        notesState, serviceState, sessionState, dateFormat, dateState, showDate, timeFormat, showTime, showDuration, statusState, showStatus,
        onDismiss, appointment, { it: Any? -> onSave(it as Appointment) }, { it: Any? -> onConfirm(it as Appointment) },
    ))
    // Dismissing from outside calls onDismiss directly, so no edited state is saved.
    Dialog(onDismissRequest = onDismiss) { card() }
}

