/*
 * Draws the body of an appointment edit dialog as a padded column with a title, a weighted
 * scrolling column of form fields, a gap, and a bottom row with cancel, save and confirm buttons.
 * The current values come from the state holders passed to the constructor, and each picker or
 * text field gets a callback object built around the holder it edits. The date, time, duration and
 * status rows show formatted values and, when tapped, run a DialogOpener built around the matching
 * dialog flag holder. Save and confirm hand the professional, the original appointment, the form
 * states and their output callback to SaveAppointmentAction or ConfirmAppointmentAction, while
 * cancel calls onDismiss directly. The file-level suppression lets the code refer to members that
 * other modules keep internal, such as LayoutWeightElement and FillElement.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.appointment

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

import clientpicker.ClientPicker
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service

import d1.u0_2
import d1.v_2
import d1.w_2

import inputcallbacks.TextChangeCallback

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import professionalpicker.ProfessionalSelector

import r3.i0

import servicepicker.ServiceSelector

import app.preferences.AppColors
import shared.SessionState
import shared.userName

import statecallbacks.DialogOpener
import statecallbacks.StateUpdater

import j2.g
import r3.a
import u1.c6_2
import u1.f
import u1.j
import u1.k8_2
import u1.q5_2
import u1.y
import u1.z_2

import x1.c1_2
import x1.n0_2
import x1.s0_2
import x1.w0_2

/**
 * The dialog content is a three-argument function (scope, composer, changed flags), so the caller
 * can pass an instance of this class anywhere such a lambda is expected. Every constructor value
 * is read during invoke, and the class keeps no state of its own.
 */
class AppointmentEditCardContent(
    val clients: List<Client>,
    val selectedClient: s0_2<Client?>,
    val services: List<Service>,
    val durationState: w0_2,
    val professional: Professional?,
    val professionals: List<Professional>,
    val onProfessionalSelected: (Professional?) -> Unit,
    val notesState: s0_2<String>,
    val selectedService: s0_2<Service?>,
    val personState: s0_2<SessionState>,
    val dateFormat: SimpleDateFormat,
    val dateState: s0_2<Date>,
    val dateDialogState: s0_2<Boolean>,
    val timeFormat: SimpleDateFormat,
    val timeDialogState: s0_2<Boolean>,
    val durationDialogState: s0_2<Boolean>,
    val statusState: s0_2<AppointmentStatus>,
    val statusDialogState: s0_2<Boolean>,
    val onDismiss: () -> Unit,
    val appointment: Appointment,
    val onSave: (Appointment) -> Unit,
    val onConfirm: (Appointment) -> Unit
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Arguments arrive untyped and are cast on entry, so passing a scope that is not a w_2, a
     * composer that is not an x1.o_2, or a non-Number flag throws ClassCastException before
     * anything is drawn.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as w_2
        val composer = composerArg as x1.o_2
        val changed = (changedArg as Number).toInt()

        // The drawing is skipped only when the bits of changed under mask 0x11 equal exactly 16
        // and composer.x() returns true. For example, changed 16 gives 16 and 0x11 = 16 and can
        // skip, while 17 gives 17 and always draws.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            // The value 16f is reused as the outer padding, the gap under the title and the
            // spacing between form fields. Changing it moves all three together.
            val padding = 16f
            val modifier = j2.n_2.a
            val paddedModifier: j2.q_2 = androidx.compose.foundation.layout.a_2.j(modifier, padding)
            val verticalArrangement: d1.d_2 = d1.j.c
            val startAlignment: j2.g_2 = j2.b_2.V
            val columnPolicy: v_2 = d1.t_2.a(verticalArrangement, startAlignment, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals: c1_2 = composer.m()
            val columnModifier: j2.q_2 = j2.a_2.c(paddedModifier, composer)
            val nodeFactory: i3.i_2 = i3.j.b
            // Every container below repeats this order: gather policy, key hash, locals and
            // modifier, start the node, then apply the setters as measure policy, locals, key hash
            // and modifier. Every composer.V() is matched later by one composer.p(true), and every
            // composer.R(key) by one composer.p(false). Any new block must keep these pairs
            // balanced and nested.
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            val setMeasurePolicy: i3.h_2 = i3.j.f
            x1.d_2.S(setMeasurePolicy, columnPolicy, composer)
            val setLocals: i3.h_2 = i3.j.e
            x1.d_2.S(setLocals, columnLocals, composer)
            val setKeyHash: i3.h_2 = i3.j.g
            if (composer.O || composer.G() != columnKeyHash) {
                w0.c_2.g(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier: i3.h_2 = i3.j.d
            x1.d_2.S(setModifier, columnModifier, composer)

            // The title comes from the dialog_edit_appointment_title resource, uses theme style f,
            // and has padding of 16f on its trailing edge only, which separates it from the
            // fields.
            val title = d0.e_2.I(com.ixdenor.app.R.string.dialog_edit_appointment_title, composer)
            val titleStyle: i0 = c6_2.r(composer).f
            k8_2.b(title, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, padding, 7), 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 48, 0, 65532)

            // Scrollable column holding the form fields
            val scrollModifier: j2.q_2 = r1.e_2.m(modifier, r1.e_2.l(composer))
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A weight of 1.0 is positive, so the guard above never throws. The fields column
            // takes the height left over after the title, the gap and the button row, and scrolls
            // within it.
            val weightedModifier: j2.q_2 = scrollModifier.g(LayoutWeightElement(1.0f, false))
            // Form fields are spaced 16f apart with the same start alignment as the outer column.
            val fieldsPolicy: v_2 = d1.t_2.a(d1.g_2(padding), startAlignment, composer, 6)
            val fieldsKeyHash = composer.P
            val fieldsLocals: c1_2 = composer.m()
            val fieldsModifier: j2.q_2 = j2.a_2.c(weightedModifier, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(setMeasurePolicy, fieldsPolicy, composer)
            x1.d_2.S(setLocals, fieldsLocals, composer)
            if (composer.O || composer.G() != fieldsKeyHash) {
                w0.c_2.g(fieldsKeyHash, composer, fieldsKeyHash, setKeyHash)
            }
            x1.d_2.S(setModifier, fieldsModifier, composer)

            // The client callback is rebuilt only when composer.f(clientState) reports true or the
            // slot read from composer.G() is still emptyMarker. Otherwise the object stored
            // earlier through b0 is reused.
            val clientState = selectedClient
            val currentClient = clientState.value
            composer.R(-127061295)
            val clientChanged = composer.f(clientState)
            var onClientSelected = composer.G()
            val emptyMarker: n0_2 = x1.l_2.a
            if (clientChanged || onClientSelected === emptyMarker) {
                onClientSelected = StateUpdater(clientState, 20)
                composer.b0(onClientSelected)
            }
            composer.p(false)
            val clientLabel = EditAppointmentSingletons.clientLabel
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            // ClientPicker gets the whole clients list unchanged plus FillElement for full width.
            // Its selection reaches clientState only through onClientSelected.
            ClientPicker(currentClient, clients, onClientSelected as (Client?) -> Unit, clientLabel, fillWidth, composer, 27648)

            // clientState is read again after the picker. The phone line appears only when a
            // client is chosen; with no client, nothing is drawn between the client and service
            // pickers.
            val shownClient = clientState.value
            composer.R(-127051431)
            if (shownClient != null) {
                val phoneLabel = d0.e_2.I(com.ixdenor.app.R.string.client_phone, composer)
                val phone = shownClient.phone
                // An empty phone is replaced by the literal "No disponible". For example, phone ""
                // gives "<label>: No disponible", and phone "600" gives "<label>: 600".
                val phoneText = phoneLabel + ": " + (if (phone.length == 0) "No disponible" else phone)
                val phoneStyle: i0 = c6_2.r(composer).j
                k8_2.b(phoneText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 4f, 0.0f, 8f, 5), 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, phoneStyle, composer, 48, 0, 65532)
            }
            composer.p(false)

            val serviceState = selectedService
            val currentService = serviceState.value
            composer.R(-127032968)
            val duration = durationState
            val durationChanged = composer.f(duration)
            var onServiceSelected = composer.G()
            if (durationChanged || onServiceSelected === emptyMarker) {
                // The service callback receives durationState as well as serviceState. Only a
                // change reported for durationState, or an empty slot, rebuilds it.
                onServiceSelected = SelectServiceCallback(serviceState, duration, 1)
                composer.b0(onServiceSelected)
            }
            composer.p(false)
            val serviceLabel = EditAppointmentSingletons.serviceLabel
            ServiceSelector(currentService, services, onServiceSelected as (Service?) -> Unit, serviceLabel, fillWidth, composer, 27648)

            // A professional user sees their own name instead of the selector
            val isProfessional = personState.value.role == "Profesional"
            val currentProfessional = professional
            if (isProfessional) {
                composer.R(357314531)
                // A missing userName shows as an empty field. The TextChangeCallback is created
                // once, when the slot is empty, and never rebuilt.
                val professionalName = personState.value.userName ?: ""
                composer.R(-127016235)
                var onNameChanged = composer.G()
                if (onNameChanged === emptyMarker) {
                    onNameChanged = TextChangeCallback(12)
                    composer.b0(onNameChanged)
                }
                composer.p(false)
                q5_2.a(professionalName, onNameChanged as (String) -> Unit, fillWidth, false, true, null, EditAppointmentSingletons.professionalFieldLabel,
                        null, null, null, false, null, null, null, false, 0, 0,
                        null, null, composer, 1600944, 0, 8388512)
                composer.p(false)
            } else {
                composer.R(357777361)
                val professionalLabel = EditAppointmentSingletons.professionalSelectorLabel
                // The chosen professional goes straight out through onProfessionalSelected, with
                // no local state involved. currentProfessional changes only when the caller passes
                // a new professional value.
                ProfessionalSelector(currentProfessional, professionals, onProfessionalSelected, professionalLabel, fillWidth, composer, 27648)
                composer.p(false)
            }

            val notes = notesState
            val notesText = notes.value
            val notesStyle: i0 = c6_2.r(composer).j
            composer.R(-126987455)
            val notesChanged = composer.f(notes)
            var onNotesChanged = composer.G()
            if (notesChanged || onNotesChanged === emptyMarker) {
                // The notes callback is built around notesState the same way the client callback
                // is built around clientState, and is rebuilt when composer.f(notes) reports a
                // change.
                onNotesChanged = StateUpdater(notes, 21)
                composer.b0(onNotesChanged)
            }
            composer.p(false)
            q5_2.a(notesText, onNotesChanged as (String) -> Unit, fillWidth, false, false, notesStyle, EditAppointmentSingletons.notesLabel,
                    null, null, null, false, null, null, null, false, 3, 0,
                    null, null, composer, 1573248, 100663296, 8126360)

            // Each of the four value rows below places its label at the start and its value at the
            // end via spaceBetween, centred vertically.
            val centerVertically: j2.h_2 = j2.b_2.T
            val spaceBetween: d1.e_2 = d1.j.g

            // Date row
            val dateRowPolicy: d1.w0_2 = u0_2.a(spaceBetween, centerVertically, composer, 54)
            val dateRowKeyHash = composer.P
            val dateRowLocals: c1_2 = composer.m()
            val dateRowModifier: j2.q_2 = j2.a_2.c(fillWidth, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(setMeasurePolicy, dateRowPolicy, composer)
            x1.d_2.S(setLocals, dateRowLocals, composer)
            if (composer.O || composer.G() != dateRowKeyHash) {
                w0.c_2.g(dateRowKeyHash, composer, dateRowKeyHash, setKeyHash)
            }
            x1.d_2.S(setModifier, dateRowModifier, composer)
            // The label gets 8f of padding before the value, so a long label and value never touch
            // even when the row is narrow.
            val dateLabel = d0.e_2.I(com.ixdenor.app.R.string.dialog_appointment_date_label, composer)
            val dateLabelStyle: i0 = c6_2.r(composer).j
            val labelSpacing = 8f
            k8_2.b(dateLabel, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, labelSpacing, 0.0f, 11), 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, dateLabelStyle, composer, 48, 0, 65532)
            val date = dateState
            // The date row and the time row both format the same dateState value. dateFormat and
            // timeFormat alone decide which fields each row shows, so editing either one changes
            // the single Date behind both.
            val dateText = dateFormat.format(date.value)
            val dateValueBase: i0 = c6_2.r(composer).j
            val valueFontWeight = w3.k_2.f
            // Values use theme style j with the font weight from w3.k_2.f. Labels keep plain style
            // j, which sets values apart from labels.
            val dateValueStyle: i0 = i0.a(dateValueBase, 0L, 0L, valueFontWeight, null, 0L, 0L, null, 16777211)
            composer.R(-443260591)
            var onDateClick = composer.G()
            if (onDateClick === emptyMarker) {
                // The opener is built only when the slot holds emptyMarker. There is no change
                // check on dateDialogState, so the first instance stays in use across later calls.
                // The same holds for the time, duration and status openers.
                onDateClick = DialogOpener(dateDialogState, 19)
                composer.b0(onDateClick)
            }
            composer.p(false)
            // The formatted date text carries onDateClick through
            // androidx.compose.foundation.a_2.e, so tapping the value, not the label, runs the
            // date opener.
            k8_2.b(dateText, androidx.compose.foundation.a_2.e(modifier, false, null, onDateClick as () -> Unit, 7), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, dateValueStyle, composer, 0, 0, 65532)
            composer.p(true)

            // Time row
            val timeRowPolicy: d1.w0_2 = u0_2.a(spaceBetween, centerVertically, composer, 54)
            val timeRowKeyHash = composer.P
            val timeRowLocals: c1_2 = composer.m()
            val timeRowModifier: j2.q_2 = j2.a_2.c(fillWidth, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(setMeasurePolicy, timeRowPolicy, composer)
            x1.d_2.S(setLocals, timeRowLocals, composer)
            if (composer.O || composer.G() != timeRowKeyHash) {
                w0.c_2.g(timeRowKeyHash, composer, timeRowKeyHash, setKeyHash)
            }
            x1.d_2.S(setModifier, timeRowModifier, composer)
            val timeLabel = d0.e_2.I(com.ixdenor.app.R.string.dialog_appointment_time_label, composer)
            val timeLabelStyle: i0 = c6_2.r(composer).j
            k8_2.b(timeLabel, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, labelSpacing, 0.0f, 11), 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, timeLabelStyle, composer, 48, 0, 65532)
            // This row reuses the date value read above, and timeFormat picks the time fields. If
            // timeFormat is "HH:mm", for example, 14:05 shows as "14:05".
            val timeText = timeFormat.format(date.value)
            val timeValueStyle: i0 = i0.a(c6_2.r(composer).j, 0L, 0L, valueFontWeight, null, 0L, 0L, null, 16777211)
            composer.R(-443239023)
            var onTimeClick = composer.G()
            if (onTimeClick === emptyMarker) {
                onTimeClick = DialogOpener(timeDialogState, 20)
                composer.b0(onTimeClick)
            }
            composer.p(false)
            k8_2.b(timeText, androidx.compose.foundation.a_2.e(modifier, false, null, onTimeClick as () -> Unit, 7), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, timeValueStyle, composer, 0, 0, 65532)
            composer.p(true)

            // Duration row
            val durationRowPolicy: d1.w0_2 = u0_2.a(spaceBetween, centerVertically, composer, 54)
            val durationRowKeyHash = composer.P
            val durationRowLocals: c1_2 = composer.m()
            val durationRowModifier: j2.q_2 = j2.a_2.c(fillWidth, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(setMeasurePolicy, durationRowPolicy, composer)
            x1.d_2.S(setLocals, durationRowLocals, composer)
            if (composer.O || composer.G() != durationRowKeyHash) {
                w0.c_2.g(durationRowKeyHash, composer, durationRowKeyHash, setKeyHash)
            }
            x1.d_2.S(setModifier, durationRowModifier, composer)
            val durationLabel = d0.e_2.I(com.ixdenor.app.R.string.dialog_appointment_duration_label, composer)
            val durationLabelStyle: i0 = c6_2.r(composer).j
            k8_2.b(durationLabel, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, labelSpacing, 0.0f, 11), 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, durationLabelStyle, composer, 48, 0, 65532)
            // The text is whatever duration.i() returns plus " min". If it returns 45, the row
            // shows "45 min".
            val durationText = duration.i().toString() + " min"
            val durationValueStyle: i0 = i0.a(c6_2.r(composer).j, 0L, 0L, valueFontWeight, null, 0L, 0L, null, 16777211)
            composer.R(-443218065)
            var onDurationClick = composer.G()
            if (onDurationClick === emptyMarker) {
                onDurationClick = DialogOpener(durationDialogState, 21)
                composer.b0(onDurationClick)
            }
            composer.p(false)
            k8_2.b(durationText, androidx.compose.foundation.a_2.e(modifier, false, null, onDurationClick as () -> Unit, 7), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, durationValueStyle, composer, 0, 0, 65532)
            composer.p(true)

            // Status row
            val statusRowPolicy: d1.w0_2 = u0_2.a(spaceBetween, centerVertically, composer, 54)
            val statusRowKeyHash = composer.P
            val statusRowLocals: c1_2 = composer.m()
            val statusRowModifier: j2.q_2 = j2.a_2.c(fillWidth, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(setMeasurePolicy, statusRowPolicy, composer)
            x1.d_2.S(setLocals, statusRowLocals, composer)
            if (composer.O || composer.G() != statusRowKeyHash) {
                w0.c_2.g(statusRowKeyHash, composer, statusRowKeyHash, setKeyHash)
            }
            x1.d_2.S(setModifier, statusRowModifier, composer)
            val statusLabelStyle: i0 = c6_2.r(composer).j
            // This label is a fixed literal rather than a string resource, unlike the date, time
            // and duration labels.
            k8_2.b("Estado:", androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, labelSpacing, 0.0f, 11), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, statusLabelStyle, composer, 54, 0, 65532)
            val status = statusState
            // The enum name is lowercased with Locale.ROOT so the result does not depend on the
            // device language. For SCHEDULED this gives "scheduled", and then the first character
            // passes through a0.f_2.P and is joined to "cheduled".
            var statusText = status.value.name.lowercase(Locale.ROOT)
            // The emptiness check keeps get(0) and substring(1) from failing on an empty name.
            if (statusText.isNotEmpty()) {
                val firstCharUpper = a0.f_2.P(statusText.get(0)).toString()
                val remainingChars = statusText.substring(1)
                statusText = firstCharUpper + remainingChars
            }
            val statusValueStyle: i0 = i0.a(c6_2.r(composer).j, 0L, 0L, valueFontWeight, null, 0L, 0L, null, 16777211)
            composer.R(-443197105)
            var onStatusClick = composer.G()
            if (onStatusClick === emptyMarker) {
                onStatusClick = DialogOpener(statusDialogState, 22)
                composer.b0(onStatusClick)
            }
            composer.p(false)
            k8_2.b(statusText, androidx.compose.foundation.a_2.e(modifier, false, null, onStatusClick as () -> Unit, 7), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, statusValueStyle, composer, 0, 0, 65532)
            // The first call ends the status row, and the second ends the scrolling fields column
            // opened near the top, so the button row sits below the scroll area.
            composer.p(true)
            composer.p(true)

            // A 24f-sized item from c_2.c separates the fields column from the button row.
            d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 24f), composer)

            // Bottom button row
            val buttonRowPolicy: d1.w0_2 = u0_2.a(spaceBetween, j2.b_2.U, composer, 54)
            val buttonRowKeyHash = composer.P
            val buttonRowLocals: c1_2 = composer.m()
            val buttonRowModifier: j2.q_2 = j2.a_2.c(fillWidth, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(setMeasurePolicy, buttonRowPolicy, composer)
            x1.d_2.S(setLocals, buttonRowLocals, composer)
            if (composer.O || composer.G() != buttonRowKeyHash) {
                w0.c_2.g(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
            }
            x1.d_2.S(setModifier, buttonRowModifier, composer)
            val cancelContent = EditAppointmentSingletons.cancelButtonContent
            // Cancel takes onDismiss directly because it is a constructor value, so it needs no
            // cached wrapper.
            c6_2.j(onDismiss, null, false, null, null, null, cancelContent, composer, 805306368, 510)

            val actionAlignment: j2.g_2 = j2.b_2.X
            // Save and confirm are grouped with 8f between them, so they stay together at the
            // row's end.
            val actionPolicy: v_2 = d1.t_2.a(d1.g_2(labelSpacing), actionAlignment, composer, 54)
            val actionKeyHash = composer.P
            val actionLocals: c1_2 = composer.m()
            val actionModifier: j2.q_2 = j2.a_2.c(modifier, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(setMeasurePolicy, actionPolicy, composer)
            x1.d_2.S(setLocals, actionLocals, composer)
            if (composer.O || composer.G() != actionKeyHash) {
                w0.c_2.g(actionKeyHash, composer, actionKeyHash, setKeyHash)
            }
            x1.d_2.S(setModifier, actionModifier, composer)

            composer.R(-443174442)
            // The save button exists only while the status is SCHEDULED or CONFIRMED. For any
            // other status, the group still opens and closes but draws nothing.
            if (statusState.value == AppointmentStatus.SCHEDULED || statusState.value == AppointmentStatus.CONFIRMED) {
                composer.R(-443169436)
                // The non-short-circuit or makes every composer.f and composer.h check run on each
                // pass, even after one has already returned true.
                val saveInvalid = composer.f(clientState) or composer.h(currentProfessional) or composer.f(notes) or
                        composer.f(date) or composer.f(duration) or composer.h(appointment) or composer.f(onSave)
                var onSaveClick = composer.G()
                if (saveInvalid || onSaveClick === emptyMarker) {
                    // The action receives the state holders themselves, not their current values,
                    // together with the original appointment and onSave.
                    onSaveClick = SaveAppointmentAction(currentProfessional, appointment, onSave, clientState, serviceState, notes, date, duration)
                    composer.b0(onSaveClick)
                }
                composer.p(false)
                // Save uses AppColors.saveButtonColor through z_2.a.
                val saveColors: y = z_2.a(AppColors.saveButtonColor, 0L, composer, 14)
                val saveContent = EditAppointmentSingletons.saveButtonContent
                c6_2.b(onSaveClick as () -> Unit, null, false, null, saveColors, null, null, null, saveContent, composer, 805306368, 494)
            }
            composer.p(false)

            composer.R(-443121611)
            // The confirm checks repeat the save list and add statusState, because the confirm
            // action also receives it.
            val confirmInvalid = composer.f(clientState) or composer.h(currentProfessional) or composer.f(notes) or
                    composer.f(date) or composer.f(duration) or composer.f(status) or composer.h(appointment) or composer.f(onConfirm)
            var onConfirmClick = composer.G()
            if (confirmInvalid || onConfirmClick === emptyMarker) {
                // The confirm action gets the same inputs as save plus statusState, and it is
                // built whatever the current status is.
                onConfirmClick = ConfirmAppointmentAction(currentProfessional, appointment, onConfirm, clientState, serviceState, notes, date, duration, status, 0)
                composer.b0(onConfirmClick)
            }
            composer.p(false)
            // Enabled only once client, professional and service are all chosen
            val canConfirm = clientState.value != null && currentProfessional != null && serviceState.value != null
            val confirmColor = AppColors.confirmButtonColor
            // Confirm is always drawn, unlike save, and is only enabled by canConfirm. With no
            // client chosen, for example, it stays visible but cannot be pressed.
            c6_2.b(onConfirmClick as () -> Unit, null, canConfirm, null, z_2.a(confirmColor, 0L, composer, 14), null, null, null,
                    EditAppointmentSingletons.confirmButtonContent, composer, 805306368, 490)
            // These three calls end, in order, the save and confirm group, the button row and the
            // outer padded column.
            composer.p(true)
            composer.p(true)
            composer.p(true)
        }
        // The result is always Unit, whichever branch ran.
        return Unit
    }
}
