package app.calendar

import com.ixdenor.app.data.model.Appointment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The agenda's merge of past and upcoming appointments (CombineAppointmentsSuspend 0): one per calendar event id, or per id without one, preferring one with a professional. */
@RunWith(RobolectricTestRunner::class)
class AppointmentDedupTest {
    @Test
    fun oneAppointmentPerCalendarEventId() {
        val past = listOf(Appointment(id = "a", googleCalendarEventId = "e1"), Appointment(id = "d"))
        val upcoming = listOf(Appointment(id = "b", googleCalendarEventId = "e1", professionalId = "p1"), Appointment(id = "c"), Appointment(id = "d"))
        @Suppress("UNCHECKED_CAST")
        val merge = CombineAppointmentsSuspend(3, null, 0) as suspend (List<Appointment>, List<Appointment>) -> List<Appointment>
        assertEquals(listOf("b", "c", "d"), runBlocking { merge(past, upcoming) }.map { it.id })
    }
}
