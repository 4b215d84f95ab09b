/*
 * Builds CalendarViewModel over salon1 with three appointments made through
 * TurnosFirestoreRepository: Eva's in one hour, Ana's in two hours but cancelled, and Iris's two
 * hours ago. The salon's bot_url points at a local ReminderBotServer. Each test runs one top-bar
 * action, 0 to sync to the phone's calendar or 1 to send reminders, and waits for that action's
 * message in uiStateFlow; in both, only Eva's appointment counts.
 */
package app.calendar

import android.Manifest
import android.provider.CalendarContract
import androidx.lifecycle.Lifecycle
import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.turnos.CrearTurnoRequest
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository
import com.ixdenor.app.registerPhoneCalendar
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.signInToSalon
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.ReminderBotServer

/** The agenda's top-bar actions (CalendarLaunchAction 0 and 1): sync to the phone's calendar, and WhatsApp reminders through the salon's bot. */
@RunWith(RobolectricTestRunner::class)
class PhoneSyncAndRemindersTest {
    private val hour = 3_600_000L

    @After
    fun tearDown() = resetProcessState()

    /** The agenda's view model, loaded as its screen starts it, over Eva's upcoming appointment, a cancelled one and a past one. */
    private fun agenda(): CalendarViewModel {
        val db = signInToSalon("salon1@example.com")
        // The bot URL is the started server's base address followed by "/salon1".
        runApp { db.collection("servicios_activos").document("salon1").set(mapOf("bot_url" to ReminderBotServer.start() + "/salon1")).await() }
        val turnos = TurnosFirestoreRepository()
        val now = System.currentTimeMillis()
        fun create(client: String, start: Long) =
            runApp { turnos.crearTurno("salon1", CrearTurnoRequest("p1", "Lucía", client, "600111222", start, 60, "s1", "Corte")) }!!
        create("Eva", now + hour)
        create("Ana", now + 2 * hour).also { runApp { turnos.cancelarTurno("salon1", it) } }
        create("Iris", now - 2 * hour)
        val viewModel = CalendarViewModelFactory(app).a(CalendarViewModel::class.java) as CalendarViewModel
        viewModel.onLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // Waits until the calendar has stopped loading and Eva's appointment is in the view
        // model's list.
        viewModel.uiStateFlow.awaitFirst { !it.isLoadingCalendar && viewModel.allAppointments.any { a -> a.clientName == "Eva" } }
        return viewModel
    }

    @Test
    fun syncWritesTheUpcomingAppointmentsToThePhoneCalendar() {
        // Registers a calendar on the device and grants both calendar permissions before the view
        // model loads.
        registerPhoneCalendar()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val viewModel = agenda()
        CalendarLaunchAction(viewModel, 0).invoke()
        assertEquals("✅ 1 turnos sincronizados con el calendario", viewModel.uiStateFlow.awaitFirst { it.syncSuccessMessage != null }.syncSuccessMessage)
        // Reads every event's title; only Eva's appears, with the prefix the sync adds.
        val titles = app.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf("title"), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf("📅 Eva"), titles)
    }

    @Test
    fun remindersShowTheBotsCount() {
        val viewModel = agenda()
        CalendarLaunchAction(viewModel, 1).invoke()
        // The count in the message is 1, for Eva's appointment only.
        assertEquals("✅ 1 recordatorios enviados", viewModel.uiStateFlow.awaitFirst { it.reminderResult != null }.reminderResult)
    }
}
