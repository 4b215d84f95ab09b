/*
 * Copies appointments one way into the device's Android calendar through the Calendar content
 * provider. A caller checks permissions with hasCalendarPermissions and picks a target with
 * getPrimaryCalendarId. It passes that calendar id to addToAndroidCalendar, which returns the
 * provider's event id. The caller must keep that event id to update or delete the same event
 * later. Insert and update build the title and description the same way, so an edited event looks
 * like a new one. Failures are logged and returned as null or false instead of being thrown.
 */
package com.ixdenor.app.data.calendar

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.util.Log

import app.dispatch.ErrorLogger

import com.ixdenor.app.data.model.Appointment

/**
 * Android Calendar Provider (solo lectura + escritura en un sentido)
 * Permite agregar/editar eventos al calendario nativo de Android
 */
object AndroidCalendarSync {
    
    private const val TAG = "AndroidCalendarSync"
    
    /**
     * Verifica si la app tiene permisos de calendario
     */
    fun hasCalendarPermissions(context: Context): Boolean {
        // Returns true only when both READ_CALENDAR and WRITE_CALENDAR are granted.
        // addToAndroidCalendar checks this before inserting, while update and delete rely on their
        // exception handlers.
        val readPermission = androidx.core.content.ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CALENDAR
        )
        val writePermission = androidx.core.content.ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_CALENDAR
        )
        return readPermission == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                writePermission == android.content.pm.PackageManager.PERMISSION_GRANTED
    }
    
    /**
     * Obtiene el ID del calendario principal de Android
     * Retorna el calendario con isPrimary=1, o el primer visible
     */
    fun getPrimaryCalendarId(context: Context): Long? {
        return try {
            // Only visible calendars are queried. getColumnIndex gives -1 for a missing column, so
            // a missing isPrimary column counts as not primary.
            val projection = arrayOf("_id", "isPrimary", "account_name")
            
            val selection = "visible = 1"
            
            // A null cursor makes selectedId null, and use closes the cursor after the scan.
            val selectedId = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                selection,
                null,
                null
            )?.use { cursor ->
                var fallbackId: Long? = null
                val idIndex = cursor.getColumnIndex("_id")
                val isPrimaryIndex = cursor.getColumnIndex("isPrimary")
                
                // The first primary row wins and stops the scan; otherwise the first visible row
                // is kept. Visible rows 4 (not primary) then 7 (primary) return 7. Rows 4 and 9
                // with neither primary return 4. No rows return null.
                while (cursor.moveToNext()) {
                    val calendarId = cursor.getLong(idIndex)
                    val isPrimary = if (isPrimaryIndex >= 0) {
                        cursor.getInt(isPrimaryIndex) == 1
                    } else false
                    
                    if (isPrimary) {
                        fallbackId = calendarId
                        break
                    }
                    
                    // Guardar el primer calendario como fallback
                    if (fallbackId == null) {
                        fallbackId = calendarId
                    }
                }
                
                fallbackId
            }
            Log.d(TAG, "📅 Calendario seleccionado: $selectedId")
            selectedId
        } catch (e: SecurityException) {
            Log.e(TAG, "❌ Sin permiso para leer calendarios")
            null
        } catch (e: Exception) {
            ErrorLogger.logError("❌ Error obteniendo calendario: ", e.message, TAG)
            null
        }
    }
    
    /**
     * Construye la descripción del evento con detalles del turno
     */
    private fun buildDescription(appointment: Appointment): String {
        // Phone and notes lines appear only when they are non-empty, and null notes are skipped
        // too. The appointment id and status always come last, after a blank line.
        return buildString {
            append("Servicio: ${appointment.serviceType}\n")
            append("Duración: ${appointment.duration} minutos\n")
            if (appointment.clientPhone.isNotEmpty()) {
                append("Tel: ${appointment.clientPhone}\n")
            }
            if (!appointment.notes.isNullOrEmpty()) {
                append("Notas: ${appointment.notes}\n")
            }
            append("\n")
            append("ID: ${appointment.id}\n")
            append("Estado: ${appointment.status.name}\n")
        }
    }
    
    /**
     * Agrega un recordatorio al evento
     */
    private fun addReminder(context: Context, eventId: Long, minutesBefore: Int) {
        try {
            // Adds a reminder with the alert method, tied to the event row. Failures are only
            // logged, so the event created by addToAndroidCalendar still counts as a success.
            val reminderValues = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.MINUTES, minutesBefore)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
            Log.d(TAG, "⏰ Recordatorio agregado: $minutesBefore min antes")
        } catch (e: Exception) {
            ErrorLogger.logError("Error agregando recordatorio: ", e.message, TAG)
        }
    }
    
    /**
     * Agrega un evento al calendario nativo de Android
     * @return El ID del evento creado, o null si falló
     */
    fun addToAndroidCalendar(
        context: Context,
        appointment: Appointment,
        calendarId: Long
    ): Long? {
        // If either permission is missing, this returns before touching the provider, without
        // inserting anything.
        if (!hasCalendarPermissions(context)) {
            Log.w(TAG, "⚠️ Sin permisos de calendario - no se puede agregar evento")
            return null
        }
        
        return try {
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, "📅 ${appointment.clientName}")
                put(CalendarContract.Events.DESCRIPTION, buildDescription(appointment))
                put(CalendarContract.Events.DTSTART, appointment.dateTime.time)
                // The end time is the start plus the duration in milliseconds. A 10:00 start with
                // 45 minutes adds 45*60*1000 = 2,700,000 ms, giving 10:45. The 1000L keeps the
                // product in Long arithmetic.
                put(CalendarContract.Events.DTEND, appointment.dateTime.time + appointment.duration * 60 * 1000L)
                // DTSTART is epoch milliseconds, and the event is tagged with the device's current
                // default time zone.
                put(CalendarContract.Events.EVENT_TIMEZONE, java.util.TimeZone.getDefault().id)
                put(CalendarContract.Events.HAS_ALARM, 1) // Activar recordatorio
            }
            
            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            // The returned content URI ends with the new row id. A null URI or a non-numeric
            // segment yields null, and then no reminder is added.
            val eventId = uri?.lastPathSegment?.toLongOrNull()
            
            if (eventId != null) {
                // Agregar recordatorio de 15 minutos
                addReminder(context, eventId, 15)
                Log.d(TAG, "✅ Evento agregado al calendario Android: $eventId")
            }
            eventId
        } catch (e: SecurityException) {
            ErrorLogger.logError( "❌ Sin permiso para acceder al calendario: ", e.message, TAG)
            null
        } catch (e: Exception) {
            ErrorLogger.logError( "❌ Error agregando evento al calendario: ", e.message, TAG)
            null
        }
    }
    
    /**
     * Actualiza un evento existente en el calendario nativo
     */
    fun updateInAndroidCalendar(
        context: Context,
        androidEventId: Long,
        appointment: Appointment
    ): Boolean {
        return try {
            // Only the title, description and times are rewritten. The calendar, time zone and
            // alarm flag keep their inserted values.
            val values = ContentValues().apply {
                put(CalendarContract.Events.TITLE, "📅 ${appointment.clientName}")
                put(CalendarContract.Events.DESCRIPTION, buildDescription(appointment))
                put(CalendarContract.Events.DTSTART, appointment.dateTime.time)
                put(CalendarContract.Events.DTEND, appointment.dateTime.time + appointment.duration * 60 * 1000L)
            }
            
            val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, androidEventId)
            val rowsUpdated = context.contentResolver.update(uri, values, null, null)
            
            Log.d(TAG, "✅ Evento actualizado en calendario Android: $androidEventId (filas: $rowsUpdated)")
            
            // Success means at least one row changed. An event id that no longer exists gives 0
            // and false, even though the log line above says updated.
            rowsUpdated > 0
        } catch (e: Exception) {
            ErrorLogger.logError( "❌ Error actualizando evento: ", e.message, TAG)
            false
        }
    }
    
    /**
     * Elimina un evento del calendario nativo
     */
    fun deleteFromAndroidCalendar(
        context: Context,
        androidEventId: Long
    ): Boolean {
        return try {
            val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, androidEventId)
            // Deletes through the event's own URI. An id that is not found deletes 0 rows and
            // returns false.
            val rowsDeleted = context.contentResolver.delete(uri, null, null)
            
            Log.d(TAG, "✅ Evento eliminado del calendario Android: $androidEventId")
            
            rowsDeleted > 0
        } catch (e: Exception) {
            ErrorLogger.logError( "❌ Error eliminando evento: ", e.message, TAG)
            false
        }
    }
}
