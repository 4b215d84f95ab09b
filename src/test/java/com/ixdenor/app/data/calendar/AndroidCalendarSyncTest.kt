/*
 * Runs AndroidCalendarSync against a phone calendar registered in Robolectric's content providers.
 * The test reads the Events and Reminders tables back through the content resolver to check what
 * was written. Calendar permissions are granted midway, so the same appointment is first refused
 * and then written. An event id from addToAndroidCalendar is what the update and delete calls work
 * on.
 */
package com.ixdenor.app.data.calendar

import android.Manifest
import android.provider.CalendarContract
import com.ixdenor.app.app
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.registerPhoneCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** An appointment becomes an event of the phone's primary calendar with a 15-minute reminder, then is updated and deleted; without the calendar permissions nothing is written. */
@RunWith(RobolectricTestRunner::class)
class AndroidCalendarSyncTest {
    /**
     * Queries only the named columns and returns each row as a list of strings in that order. The
     * !! fails on a null cursor, and use closes the cursor once the sequence is read.
     */
    private fun rows(uri: android.net.Uri, vararg columns: String) = app.contentResolver.query(uri, arrayOf(*columns), null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) columns.map { c.getString(c.getColumnIndex(it)) } else null }.toList()
    }

    @Test
    fun appointmentIsAddedUpdatedAndDeletedInThePhoneCalendar() {
        registerPhoneCalendar()
        val appointment = Appointment(id = "t1", clientName = "Eva", clientPhone = "600", serviceType = "Corte", dateTime = Date(1_000_000), duration = 45)
        // Without READ_CALENDAR and WRITE_CALENDAR the add returns null and writes no event, even
        // with calendar id 1 given.
        assertNull(AndroidCalendarSync.addToAndroidCalendar(app, appointment, 1))
        assertTrue(rows(CalendarContract.Events.CONTENT_URI, "_id").isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // The primary calendar id is looked up only after the grant.
        val calendarId = AndroidCalendarSync.getPrimaryCalendarId(app)!!
        val eventId = AndroidCalendarSync.addToAndroidCalendar(app, appointment, calendarId)!!
        val event = rows(CalendarContract.Events.CONTENT_URI, "_id", "title", "dtstart", "dtend", "description").single()
        // dtend is dtstart plus the duration: 1,000,000 + 45 × 60,000 = 3,700,000 ms. The title is
        // the emoji followed by the client name.
        assertEquals(listOf("$eventId", "📅 Eva", "1000000", "${1_000_000 + 45 * 60_000}"), event.take(4))
        // The description must carry both the phone and the appointment id. It is passed as the
        // failure message so a mismatch shows it.
        assertTrue(event[4], "Tel: 600" in event[4] && "ID: t1" in event[4])
        assertEquals(listOf(listOf("$eventId", "15")), rows(CalendarContract.Reminders.CONTENT_URI, "event_id", "minutes"))

        assertTrue(AndroidCalendarSync.updateInAndroidCalendar(app, eventId, appointment.copy(clientName = "Ana")))
        assertEquals("📅 Ana", rows(CalendarContract.Events.CONTENT_URI, "title").single().single())
        assertTrue(AndroidCalendarSync.deleteFromAndroidCalendar(app, eventId))
        // Updating a deleted event reports false. Deletion also leaves no reminder rows behind.
        assertFalse(AndroidCalendarSync.updateInAndroidCalendar(app, eventId, appointment))
        assertTrue(rows(CalendarContract.Events.CONTENT_URI, "_id").isEmpty() && rows(CalendarContract.Reminders.CONTENT_URI, "_id").isEmpty())
    }
}
