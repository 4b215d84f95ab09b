/*
 * Reads events from the device calendar through the Android calendar content provider and turns
 * each one into an Appointment by matching Spanish and English labels in the event title and
 * description. Both public list flows first require a signed-in Firebase user with an email, then
 * build a time window and pass it to getCalendarEvents, which queries rows by start time and runs
 * the extract helpers on each row. Errors are logged and leave the list empty, and each flow emits
 * its list once per collection. getTodayAppointmentsCount collects getTodayAppointments and emits
 * its size.
 */
package com.ixdenor.app.data.auth

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.CalendarContract
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppointmentsRepository(context: Context) {
    
    /**
     * Only the resolver is kept. Querying the calendar without the read-calendar permission throws
     * SecurityException, which getCalendarEvents catches.
     */
    private val contentResolver: ContentResolver = context.contentResolver

    /**
     * The flow is cold, so every collect repeats the auth check and the provider query.
     */
    fun getTodayAppointments(): Flow<List<Appointment>> = flow {
        var appointments: List<Appointment> = emptyList()
        // The labeled run lets return@fetch jump to the single emit below, so an empty list is
        // still emitted when the user check fails.
        run fetch@{
            try {
                // Verificar que el usuario esté autenticado
                val currentUser = FirebaseAuth.getInstance().currentUser
                val currentUserEmail = currentUser?.email

                // With no user, or a user with no email, the flow emits an empty list.
                if (currentUserEmail == null) {
                    Log.w("AppointmentsRepository", "Usuario no autenticado para citas de hoy")
                    return@fetch
                }

                val calendar = Calendar.getInstance()

                // Configurar para obtener todas las citas de hoy
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // startOfDay is local midnight in the device time zone.
                val startOfDay = calendar.timeInMillis

                // Adding a calendar day gives the next midnight, used as an exclusive bound, so on
                // daylight-saving days the window spans 23 or 25 hours.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val endOfDay = calendar.timeInMillis

                // The query filters on DTSTART only, so an event that started before midnight and
                // is still running is not included.
                appointments = getCalendarEvents(startOfDay, endOfDay, currentUserEmail)

            } catch (e: Exception) {
                Log.e("AppointmentsRepository", "Error obteniendo citas del día: ${e.message}", e)
            }
        }
        emit(appointments)
    }

    /**
     * Each collection runs a fresh query and emits one count.
     */
    fun getTodayAppointmentsCount(): Flow<Int> = flow {
        getTodayAppointments().collect { appointments ->
            emit(appointments.size)
        }
    }
    
    fun getUpcomingAppointments(limit: Int = 10): Flow<List<Appointment>> = flow {
        var sortedAppointments: List<Appointment> = emptyList()
        run fetch@{
            try {
                // Verificar que el usuario esté autenticado
                val currentUser = FirebaseAuth.getInstance().currentUser
                val currentUserEmail = currentUser?.email

                if (currentUserEmail == null) {
                    Log.w("AppointmentsRepository", "Usuario no autenticado para próximas citas")
                    return@fetch
                }

                // The window starts now, so events that already started earlier today are left
                // out.
                val startTime = System.currentTimeMillis()
                val calendar = Calendar.getInstance()

                // Obtener citas hasta un mes en el futuro
                calendar.add(Calendar.MONTH, 1)
                // Calendar.add clamps the day of month: from Jan 31 the end becomes the last day
                // of February.
                val endTime = calendar.timeInMillis

                val appointments = getCalendarEvents(startTime, endTime, currentUserEmail)
                // A negative limit makes take throw IllegalArgumentException, which the catch
                // below turns into an empty list. A limit of 0 also yields an empty list.
                sortedAppointments = appointments.sortedBy { it.dateTime }.take(limit)

            } catch (e: Exception) {
                Log.e("AppointmentsRepository", "Error obteniendo citas futuras: ${e.message}", e)
            }
        }
        emit(sortedAppointments)
    }

    /**
     * Returns whatever rows were converted before any exception, so a failure partway through the
     * cursor gives a partial list rather than none.
     */
    private fun getCalendarEvents(startTime: Long, endTime: Long, professionalEmail: String): List<Appointment> {
        val events = mutableListOf<Appointment>()

        val projection = arrayOf(
            CalendarContract.Events._ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND
        )

        // Rango de fechas
        val selection = "(${CalendarContract.Events.DTSTART} >= ? AND ${CalendarContract.Events.DTSTART} < ?)"

        // DTSTART is stored in epoch milliseconds, so the bounds are bound as decimal strings of
        // the same values.
        val selectionArgs = arrayOf(
            startTime.toString(),
            endTime.toString()
        )

        try {
            // The selection limits only the start time, so events from every calendar the provider
            // exposes qualify. professionalEmail is only copied into each appointment.
            val cursor: Cursor? = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                "${CalendarContract.Events.DTSTART} ASC"
            )

            // A null cursor logs null here and skips the loop, returning an empty list.
            Log.d("AppointmentsRepository", "Eventos encontrados en el cursor: ${cursor?.count}")

            cursor?.use { c ->
                val idColumnIndex = c.getColumnIndex(CalendarContract.Events._ID)
                val titleColumnIndex = c.getColumnIndex(CalendarContract.Events.TITLE)
                val descriptionColumnIndex = c.getColumnIndex(CalendarContract.Events.DESCRIPTION)
                val startColumnIndex = c.getColumnIndex(CalendarContract.Events.DTSTART)
                val endColumnIndex = c.getColumnIndex(CalendarContract.Events.DTEND)

                while (c.moveToNext()) {
                    // The random fallback id changes on every query, so it cannot be used to match
                    // the same event across calls.
                    val eventId = c.getString(idColumnIndex) ?: UUID.randomUUID().toString()
                    val title = c.getString(titleColumnIndex) ?: ""
                    val description = c.getString(descriptionColumnIndex) ?: ""
                    val startMillis = c.getLong(startColumnIndex)
                    val endMillis = c.getLong(endColumnIndex)

                    // createdAt gets the event start time as well, because none of the queried
                    // columns holds a creation time.
                    val eventDate = Date(startMillis)

                    val clientName = extractClientName(title, description)
                    val clientPhone = extractClientPhone(description)
                    val serviceType = extractServiceType(title, description)
                    val startTime = Date(startMillis)
                    val durationMinutes = calculateDuration(startMillis, endMillis)
                    val notes = extractNotes(description)
                    // The arguments go in (description, title) order, matching the helper's
                    // parameters, so the description is searched first.
                    val status = extractAppointmentStatus(description, title)

                    // id and googleCalendarEventId both carry the provider row id.
                    val appointment = Appointment(
                        id = eventId,
                        clientName = clientName,
                        clientPhone = clientPhone,
                        serviceType = serviceType,
                        dateTime = startTime,
                        duration = durationMinutes,
                        googleCalendarEventId = eventId,
                        professionalId = professionalEmail,
                        notes = notes,
                        status = status,
                        createdAt = eventDate
                    )

                    events.add(appointment)
                }
            }

        } catch (e: SecurityException) {
            Log.e("AppointmentsRepository", "Error de seguridad accediendo al calendario: ${e.message}", e)
        } catch (e: Exception) {
            Log.e("AppointmentsRepository", "Error general accediendo al calendario: ${e.message}", e)
        }

        return events
    }

    /**
     * Integer division truncates. For example, 90,500 ms gives 1 minute, and a zero or negative
     * span (end before or equal to start) gives the 30-minute default.
     */
    private fun calculateDuration(startTime: Long, endTime: Long): Int {
        val duration = endTime - startTime
        return if (duration > 0) {
            (duration / (1000 * 60)).toInt() // Convertir a minutos
        } else {
            30 // Duración por defecto
        }
    }

    private fun extractAppointmentStatus(description: String, title: String): AppointmentStatus {
        // Captures one word after "estado:" or "status:", uppercased with the default locale. For
        // example, "Estado: confirmado" becomes CONFIRMADO, which maps to CONFIRMED.
        val statusPattern = Pattern.compile("(?:estado|status):\\s*(\\w+)", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val descriptionMatcher = statusPattern.matcher(description)
        val titleMatcher = statusPattern.matcher(title)

        // Se busca primero en la descripción y después en el título
        val statusString = if (descriptionMatcher.find()) {
            // Only the first match is used, and a match in the description takes priority over one
            // in the title.
            descriptionMatcher.group(1)?.uppercase()
        } else if (titleMatcher.find()) {
            titleMatcher.group(1)?.uppercase()
        } else {
            null
        }

        return when (statusString) {
            "PENDIENTE", "PENDING" -> AppointmentStatus.PENDING
            "CONFIRMADO", "CONFIRMED" -> AppointmentStatus.CONFIRMED
            "COMPLETADO", "COMPLETED" -> AppointmentStatus.COMPLETED
            "CANCELADO", "CANCELLED" -> AppointmentStatus.CANCELLED
            "PROGRAMADO", "SCHEDULED" -> AppointmentStatus.SCHEDULED
            "AUSENTE", "NO SE PRESENTO", "NO_SHOW" -> AppointmentStatus.NO_SHOW
            else -> {
                // With no recognised label, any "cancelado" substring in either text marks the
                // event cancelled. Otherwise it defaults to SCHEDULED.
                if (title.contains("cancelado", ignoreCase = true) ||
                    description.contains("cancelado", ignoreCase = true)
                ) {
                    AppointmentStatus.CANCELLED
                } else {
                    AppointmentStatus.SCHEDULED
                }
            }
        }
    }

    private fun extractClientName(title: String, description: String): String {
        // Captures text after "cita con" or "cliente:" up to a hyphen, comma or line break. For
        // example, "Cita con Ana - Corte" gives "Ana". Unlike the service lookup, the title is
        // checked before the description.
        val namePattern = Pattern.compile("(?:cita\\s+con\\s+|cliente:\\s*)([^-\\n\\r,]+)", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)

        val titleMatcher = namePattern.matcher(title)
        if (titleMatcher.find()) {
            // Group 1 is mandatory and needs at least one character, so after find it is non-null.
            return titleMatcher.group(1)!!.trim()
        }

        val descMatcher = namePattern.matcher(description)
        if (descMatcher.find()) {
            descMatcher.group(1)?.trim()?.let { return it }
        }

        // Falls back to the whole title, and to a fixed placeholder only when the title is empty.
        return if (title.isNotEmpty()) title else "Cliente Desconocido"
    }

    private fun extractClientPhone(description: String): String {
        // Captures an optional plus followed by digits, spaces, hyphens and parentheses, stopping
        // at the first other character such as a comma. Only the accented "teléfono:" spelling is
        // recognised.
        val phonePattern = Pattern.compile("(?:tel|teléfono|phone):\\s*(\\+?[\\d\\s\\-()]+)", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val matcher = phonePattern.matcher(description)

        return if (matcher.find()) {
            matcher.group(1)?.trim() ?: ""
        } else {
            ""
        }
    }

    private fun extractNotes(description: String): String {
        // (?:.|\s)* also crosses line breaks, so everything after the first "nota:", "notas:" or
        // "detalle:" label becomes the notes, including any later fields.
        val notesPattern = Pattern.compile("(?:notas?|detalle):\\s*((?:.|\\s)*)", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val matcher = notesPattern.matcher(description)

        val notes = if (matcher.find()) matcher.group(1)?.trim() else null
        // A label followed only by whitespace falls through to the description check.
        if (notes != null && notes.isNotBlank()) {
            return notes
        }

        // Sin notas explícitas: se usa la descripción si no contiene campos estructurados
        val fields = Pattern.compile("cliente:|tel:|servicio:|estado:", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        // The description is used as notes only when none of these four labels appears, trimmed
        // and cut to 200 characters. An empty description gives "".
        return if (!fields.matcher(description).find()) {
            description.trim().take(200)
        } else {
            ""
        }
    }

    private fun extractServiceType(title: String, description: String): String {
        // Matches "servicio de", "servicio:" or "tipo:". For example, "Servicio de corte, 30 min"
        // gives "corte". Here the description is checked before the title.
        val servicePattern = Pattern.compile("(?:servicio\\s*de|servicio:|tipo:)\\s*([^-\\n\\r,]+)", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)

        val descMatcher = servicePattern.matcher(description)
        if (descMatcher.find()) {
            // Group 1 is mandatory and needs at least one character, so after find it is non-null.
            return descMatcher.group(1)!!.trim()
        }

        val titleMatcher = servicePattern.matcher(title)
        if (titleMatcher.find()) {
            titleMatcher.group(1)?.trim()?.let { return it }
        }

        return "Servicio no especificado"
    }
}
