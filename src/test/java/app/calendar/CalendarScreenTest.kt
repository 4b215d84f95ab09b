/*
 * Drives CalendarScreen in a Robolectric activity that openAgenda prepares: signed in as ana, role
 * and professional preferences written, appointments seeded to Firestore, and professionals, a
 * client and a service put in the Room database. Tests act through Compose semantics nodes:
 * clickIcon for icon buttons, pick for dropdown fields, findNode with SetText for text fields, and
 * ShadowDialog's latest dialog for each dialog opened. Results are checked both on screen, with
 * waitFor polling the visible texts, and in Firestore under ana/data. Two tests call
 * CombineAppointmentsSuspend and the dialog flows directly to cover appointment merging and client
 * creation from the appointment dialog.
 */
package app.calendar

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import app.preferences.UserPreferencesStore
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.app.app
import com.ixdenor.app.clickText
import com.ixdenor.app.drawFrame
import com.ixdenor.app.data.local.clients.ClientEntity
import com.ixdenor.app.data.local.professionals.ProfessionalEntity
import com.ixdenor.app.data.local.services.ServiceEntity
import com.ixdenor.app.findNode
import com.ixdenor.app.pickInMenu
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import com.ixdenor.app.signInToSalon
import com.ixdenor.app.texts
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** The agenda ("calendar" route) as its user works it: new appointments, the list, the filter, edit, delete, a charge. */
@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {
    @After
    fun tearDown() = resetProcessState()

    private lateinit var firestore: FirebaseFirestore
    private lateinit var activity: ComponentActivity

    /** The owner "ana" of salon "ana" with two professionals, a client and a service, on the agenda screen. */
    private fun openAgenda(role: String = "Dueño", professionalId: String? = null, seed: List<com.ixdenor.app.data.model.Appointment> = emptyList(),
                           withService: Boolean = true): View {
        // The returned Firestore instance is the one turnos() and the other collection reads use
        // later.
        firestore = signInToSalon("ana@example.com")
        runApp {
            // Written before the screen is composed so it starts with this role; the professional
            // id is only written when one is given.
            app.settingsRepository.dataStore.edit {
                it[UserPreferencesStore.userRoleKey] = role
                if (professionalId != null) it[UserPreferencesStore.professionalIdKey] = professionalId
            }
            seed.forEach { com.ixdenor.app.data.turnos.TurnosFirestoreRepository().saveAppointment("ana", it) }
            app.settingsRepository.saveSalonId("ana")
            // Laura is inserted first, and the dialog's default professional is expected to be
            // Laura.
            app.database.professionalDao().upsertAll(listOf(
                ProfessionalEntity("p1", "ana", "Laura", null, null, true, null, Date()),
                ProfessionalEntity("p2", "ana", "Marcos", null, null, true, null, Date())))
            app.database.clientDao().insertOrUpdateClient(ClientEntity("c1", "ana", "Sofía", "555", null, null, true, Date()))
            // With withService false the salon has no service, which keeps the dialog's save
            // disabled.
            if (withService) app.database.serviceDao().insertOrUpdateService(
                ServiceEntity("s1", "Corte", "", 30, 1500.0, "", null, null, true, Date(), "ana"))
        }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CalendarScreen() }
        settle(10)
        return activity.window.decorView
    }

    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun waitFor(view: View, what: String, condition: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 8000
        // Polls for up to 8 seconds, settling and drawing a frame each round so the composition
        // shows new data; the final assertion lists the texts seen.
        while (System.currentTimeMillis() < deadline && !condition(semanticsRoot(view)!!.texts())) { settle(2); drawFrame(view) }
        assertTrue("$what: ${semanticsRoot(view)!!.texts()}", condition(semanticsRoot(view)!!.texts()))
    }

    private fun saveEnabled(view: View): Boolean =
        findNode(semanticsRoot(view)!!, SemanticsActions.OnClick, "Guardar")!!.config.getOrNull(SemanticsProperties.Disabled) == null

    /** Clicks the icon button whose icon is described as [description]. */
    private fun clickIcon(view: View, description: String) {
        // Children are searched before the node itself, so the deepest matching clickable node
        // wins.
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf {
                // Joins the content descriptions of the node and its direct children into one
                // list; contains then needs one of them to equal the description exactly.
                SemanticsActions.OnClick in it.config && (it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                    it.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }).contains(description)
            }
        find(semanticsRoot(view)!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun pick(view: View, field: String, option: String) {
        pickInMenu(view, field, option)
        settle(3)
    }

    /** The value the read-only field labelled [label] shows. */
    private fun shown(view: View, label: String) =
        findNode(semanticsRoot(view)!!, SemanticsProperties.EditableText, label)!!.config[SemanticsProperties.EditableText].text

    /** A new appointment through the FAB's dialog, [daysAhead] days from now at the dialog's hour. */
    private fun newAppointment(screen: View, professional: String, daysAhead: Int = 0) {
        clickIcon(screen, "Nuevo turno")
        settle(3)
        val form = dialog()
        if (daysAhead > 0) {
            // Adds daysAhead times 86,400,000 ms to now and formats it as dd/MM/yyyy; for example,
            // 2 gives the date two days ahead. The Long literal keeps the product from overflowing
            // Int.
            val date = java.text.SimpleDateFormat("dd/MM/yyyy").format(Date(System.currentTimeMillis() + daysAhead * 86_400_000L))
            findNode(semanticsRoot(form)!!, SemanticsActions.SetText, "Fecha")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(date))
            settle(2)
        }
        pick(form, "Cliente", "Sofía")
        pick(form, "Profesional", professional)
        pick(form, "Servicio", "Corte")
        // Checked before saving, so the test fails here if any choice did not take.
        assertTrue("save with client, professional and service", saveEnabled(form))
        clickText(form, "Guardar")
        settle(5)
    }

    @Test
    fun newAppointmentsJoinTheAgendaAndTheProfessionalFilterNarrowsIt() {
        val screen = openAgenda()
        newAppointment(screen, "Laura")
        newAppointment(screen, "Marcos", daysAhead = 2)
        val saved = runApp { firestore.collection("ana").document("data").collection("turnos").get().await() }
        // Each saved document carries its professional's name under "profesional_nombre".
        assertEquals(setOf("Laura", "Marcos"), saved.documents.map { it.getString("profesional_nombre") }.toSet())
        // Each appointment's row shows the client's name, so two rows show "Sofía" twice.
        waitFor(screen, "both appointments listed") { texts -> texts.count { it == "Sofía" } == 2 }
        pick(screen, "Profesional", "Laura")
        waitFor(screen, "Laura's only") { texts -> texts.count { it == "Sofía" } == 1 }
        pick(screen, "Profesional", "Todos los profesionales")
        waitFor(screen, "both again") { texts -> texts.count { it == "Sofía" } == 2 }
    }

    /** The dialog starts on the first client, professional and service; with no service in the salon, save stays disabled. */
    @Test
    fun withNoServiceSaveStaysDisabled() {
        val screen = openAgenda(withService = false)
        clickIcon(screen, "Nuevo turno")
        settle(3)
        val form = dialog()
        // The client and professional default to the first entries; Servicio stays empty because
        // there is no service.
        assertEquals(listOf("Sofía", "Laura", ""), listOf("Cliente", "Profesional", "Servicio").map { shown(form, it) })
        assertFalse("save without a service", saveEnabled(form))
    }

    private fun turnos() = runApp { firestore.collection("ana").document("data").collection("turnos").get().await() }.documents

    /** One appointment of Laura's ("t1", with the service "Corte", tomorrow at 10:00) on the agenda. */
    private fun agendaWithOneAppointment(professionalId: String? = null): View {
        val screen = openAgenda(professionalId = professionalId)
        // Tomorrow at 10:00; seconds and milliseconds keep the current time's values.
        val tomorrow = java.util.Calendar.getInstance().apply {
            add(java.util.Calendar.DAY_OF_YEAR, 1); set(java.util.Calendar.HOUR_OF_DAY, 10); set(java.util.Calendar.MINUTE, 0)
        }
        runApp {
            com.ixdenor.app.data.turnos.TurnosFirestoreRepository().saveAppointment("ana", com.ixdenor.app.data.model.Appointment(
                id = "t1", googleCalendarEventId = "t1", clientName = "Sofía", clientId = "c1", serviceType = "Corte", serviceId = "s1",
                dateTime = tomorrow.time, duration = 30, professionalId = "p1", professionalName = "Laura"))
        }
        waitFor(screen, "the appointment listed") { "Sofía" in it }
        return screen
    }

    /**
     * The row's edit opens AppointmentEditScreen: a new time through the time picker, status confirmed, saved; the row shows it,
     * still with its own professional though the owner's preferences name another.
     */
    @Test
    fun editingARowChangesItsTimeAndStatus() {
        // The preferences name p2 (Marcos), while the appointment belongs to p1, which the save
        // must keep.
        val screen = agendaWithOneAppointment(professionalId = "p2")
        clickText(screen, "Sofía")
        settle(3)
        clickText(dialog(), "Editar")
        settle(3)
        val form = dialog()
        // Clicking the shown time opens a TimePickerDialog, driven below through its own methods.
        clickText(form, "10:00")
        settle(2)
        val timePicker = ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        timePicker.updateTime(11, 30)
        timePicker.onClick(timePicker, android.content.DialogInterface.BUTTON_POSITIVE)
        settle(2)
        // Clicking the status opens its own dialog, where Confirmed is chosen and saved before the
        // form's Guardar.
        clickText(form, "SCHEDULED")
        settle(3)
        clickText(dialog(), "Confirmed")
        clickText(dialog(), "Guardar")
        settle(3)
        clickText(form, "Guardar")
        waitFor(screen, "the row at 11:30") { texts -> texts.any { it.contains("11:30") } }
        val turno = turnos().single()
        // The confirmed status is stored as "confirmado", and the professional id stays p1.
        assertEquals(listOf("confirmado", "p1"), listOf(turno.getString("estado"), turno.getString("profesional_id")))
        assertEquals("11:30", java.text.SimpleDateFormat("HH:mm").format(turno.getTimestamp("fecha_hora_inicio")!!.toDate()))
    }

    @Test
    fun deletingARowRemovesTheAppointment() {
        val screen = agendaWithOneAppointment()
        clickText(screen, "Sofía")
        settle(3)
        clickIcon(dialog(), "Eliminar turno")
        waitFor(screen, "the list emptied") { "No hay turnos" in it }
        assertTrue(turnos().isEmpty())
    }

    @Test
    fun aChargeFromARowNeedsAPriceAboveZero() {
        val screen = agendaWithOneAppointment()
        // Within the row labelled "Sofía", the last clickable node among its children and
        // grandchildren is taken as the charge button.
        val chargeButton = findNode(semanticsRoot(screen)!!, SemanticsActions.OnClick, "Sofía")!!.children
            .flatMap { listOf(it) + it.children }.last { SemanticsActions.OnClick in it.config }
        chargeButton.config[SemanticsActions.OnClick].action!!()
        settle(3)
        val form = dialog()
        val price = findNode(semanticsRoot(form)!!, SemanticsActions.SetText, "Precio")!!
        price.config[SemanticsActions.SetText].action!!(AnnotatedString("0"))
        settle(2)
        val confirm = findNode(semanticsRoot(form)!!, SemanticsActions.OnClick, "Guardar cobro")!!
        // At price 0 the confirm button carries the Disabled property.
        assertTrue("refused at price 0", confirm.config.getOrNull(SemanticsProperties.Disabled) != null)
        price.config[SemanticsActions.SetText].action!!(AnnotatedString("1800"))
        settle(2)
        clickText(form, "Guardar cobro")
        settle(5)
        val charges = runApp { firestore.collection("ana").document("data").collection("serviceCharges").get().await() }.documents
        // Exactly one charge is stored, with the typed amount and the row's professional.
        assertEquals(1800.0, charges.single().getDouble("amount")!!, 0.0)
        assertEquals("Laura", charges.single().getString("professionalName"))
    }

    /**
     * The professional name is set to the id itself, so the seeded rows carry no real name.
     */
    private fun appointment(id: String, client: String, professionalId: String, inMinutes: Long) = com.ixdenor.app.data.model.Appointment(
        id = id, googleCalendarEventId = id, clientName = client, dateTime = Date(System.currentTimeMillis() + inMinutes * 60_000),
        professionalId = professionalId, professionalName = professionalId)

    @Test
    fun aProfessionalSeesOnlyTheirOwnAppointmentsWithTheFilterLocked() {
        // Signed in as the professional p2, with Sofía's appointment (p1, in 60 minutes) and
        // Tomás's (p2, in 90 minutes).
        val screen = openAgenda("Profesional", "p2", listOf(appointment("t1", "Sofía", "p1", 60), appointment("t2", "Tomás", "p2", 90)))
        waitFor(screen, "only p2's") { "Tomás" in it && "Sofía" !in it }
        // The filter shows p2's name from the database, not the seeded id.
        assertEquals("Marcos", shown(screen, "Profesional"))
        // Picking another professional throws because the filter is locked, and runCatching turns
        // that into a failure result.
        assertTrue("filter locked", runCatching { pickInMenu(screen, "Profesional", "Laura") }.isFailure)
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
    }

    @Test
    fun theDayViewKeepsTodaysAppointmentsOnly() {
        // Sofía's appointment is one minute away and Tomás's is 4,320 minutes (three days) away,
        // so only Sofía's falls on today.
        val screen = openAgenda(seed = listOf(appointment("t1", "Sofía", "p1", 1), appointment("t2", "Tomás", "p2", 3 * 24 * 60)))
        waitFor(screen, "both") { "Tomás" in it && "Sofía" in it }
        clickText(screen, "Día")
        waitFor(screen, "today's only") { "Sofía" in it && "Tomás" !in it }
        fun exactly(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            n.children.firstNotNullOfOrNull(::exactly) ?: n.takeIf { SemanticsActions.OnClick in it.config && it.texts() == listOf("Todos") }
        exactly(semanticsRoot(screen)!!)!!.config[SemanticsActions.OnClick].action!!()
        waitFor(screen, "both again") { "Tomás" in it && "Sofía" in it }
    }

    /** Past and upcoming appointments of one calendar event merge into one, the one with a professional kept (CombineAppointmentsSuspend 0). */
    @Test
    fun oneAppointmentPerCalendarEventPreferringOneWithAProfessional() {
        // a and c share calendar event e1; b is the only appointment of its own event.
        val past = listOf(appointment("a", "Sofía", "", 0).copy(googleCalendarEventId = "e1"), appointment("b", "Tomás", "", 0))
        val upcoming = listOf(appointment("c", "Sofía", "p1", 0).copy(googleCalendarEventId = "e1"))
        @Suppress("UNCHECKED_CAST")
        val merge = CombineAppointmentsSuspend(3, null, 0) as suspend (Any?, Any?) -> List<com.ixdenor.app.data.model.Appointment>
        // c, which has a professional, replaces a, and b stays, giving the ids c then b.
        assertEquals(listOf("c", "b"), runApp { merge(past, upcoming) }.map { it.id })
    }

    /** The reminders button reports the bot's answer; with no bot configured for the salon, it says so. */
    @Test
    fun remindersWithNoBotConfiguredSaySo() {
        val screen = openAgenda()
        clickIcon(screen, "Enviar recordatorios")
        // openAgenda stores no bot_url for the salon, which produces this message.
        waitFor(screen, "the reminders' result") { "❌ El bot de WhatsApp no está configurado" in it }
    }

    /** The sync button, with the calendar permission granted and no calendar on the device, says so. */
    @Test
    fun syncWithNoCalendarOnTheDeviceSaysSo() {
        // The permissions are granted before the screen opens, and no calendar is registered on
        // the device.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
        val screen = openAgenda()
        clickIcon(screen, "Sincronizar con el calendario")
        waitFor(screen, "the sync's error") { "No se encontró un calendario en el dispositivo" in it }
    }

    /** A client added from the new appointment's dialog (ClientDialog) is the appointment's client. */
    @Test
    fun aNewClientFromTheDialogTakesTheAppointment() {
        val screen = openAgenda()
        clickIcon(screen, "Nuevo turno")
        settle(3)
        val form = dialog()
        clickText(form, "Nuevo cliente")
        settle(3)
        val clientForm = dialog()
        findNode(semanticsRoot(clientForm)!!, SemanticsActions.SetText, "Cliente")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Tomás"))
        findNode(semanticsRoot(clientForm)!!, SemanticsActions.SetText, "Email")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("tomas@x.com"))
        settle(2)
        clickText(clientForm, "Guardar")
        val deadline = System.currentTimeMillis() + 8000
        // Waits up to 8 seconds for the appointment form to take the new client, without
        // asserting; the later checks fail if it never does.
        while (System.currentTimeMillis() < deadline && shown(form, "Cliente") != "Tomás") settle(2)
        pick(form, "Profesional", "Laura")
        pick(form, "Servicio", "Corte")
        clickText(form, "Guardar")
        waitFor(screen, "the new client's appointment") { "Tomás" in it }
        // The new client is stored in ana/data/clients with the email typed in its dialog.
        val client = runApp { firestore.collection("ana").document("data").collection("clients").get().await() }.documents.single { it.getString("name") == "Tomás" }
        assertEquals("tomas@x.com", client.getString("email"))
    }
}
