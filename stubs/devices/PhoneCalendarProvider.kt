// Stand-in for the phone's calendar provider (authority com.android.calendar, a device part): calendars, events and
// reminders held in memory, one local calendar that is primary and visible. Inserts, queries (selections of
// `column = value` or `column = ?` joined by AND), updates and deletes by id, as CalendarContract's callers use them;
// an event needs its calendar, start and time zone, a reminder an existing event, as on a device. The start command
// and tests register it (TestSupport's registerPhoneCalendar).
package devices

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract

class PhoneCalendarProvider : ContentProvider() {
    private val tables = mapOf(
        "calendars" to mutableListOf<MutableMap<String, Any?>>(
            mutableMapOf("_id" to 1L, "isPrimary" to 1, "visible" to 1, "account_name" to "local", "calendar_displayName" to "Teléfono")
        ),
        "events" to mutableListOf(),
        "reminders" to mutableListOf(),
    )
    private var nextId = 2L

    override fun onCreate() = true

    override fun getType(uri: Uri): String? = null

    private fun table(uri: Uri) = tables[uri.pathSegments.firstOrNull()] ?: throw IllegalArgumentException("Unknown URL $uri")

    /** The rows [uri] (a table, or one row by id) and [selection] name. */
    private fun rows(uri: Uri, selection: String?, args: Array<out String>?): List<MutableMap<String, Any?>> {
        val id = uri.pathSegments.getOrNull(1)?.toLong()
        var next = 0
        val terms = selection?.split(Regex("\\s+AND\\s+", RegexOption.IGNORE_CASE)).orEmpty().map { term ->
            val (column, value) = term.split("=", limit = 2).map { it.trim() }
            column to if (value == "?") args!![next++] else value.trim('\'')
        }
        return table(uri).filter { row ->
            (id == null || row["_id"] == id) && terms.all { (column, value) -> row[column]?.toString() == value }
        }
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val found = rows(uri, selection, args)
        val columns = projection ?: found.flatMap { it.keys }.distinct().toTypedArray()
        return MatrixCursor(columns).apply { found.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = values!!.keySet().associateWith { values.get(it) }.toMutableMap<String, Any?>()
        when (uri.pathSegments.firstOrNull()) {
            "events" -> {
                require(tables.getValue("calendars").any { it["_id"] == row[CalendarContract.Events.CALENDAR_ID]?.toString()?.toLong() }) { "Calendar id is not valid" }
                requireNotNull(row[CalendarContract.Events.DTSTART]) { "DTSTART cannot be empty." }
                requireNotNull(row[CalendarContract.Events.EVENT_TIMEZONE]) { "EVENT_TIMEZONE cannot be empty." }
            }
            "reminders" -> require(tables.getValue("events").any { it["_id"] == row[CalendarContract.Reminders.EVENT_ID]?.toString()?.toLong() }) { "Event id is not valid" }
        }
        row["_id"] = nextId++
        table(uri) += row
        return ContentUris.withAppendedId(uri, row["_id"] as Long)
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        val found = rows(uri, selection, args)
        found.forEach { row -> values!!.keySet().forEach { row[it] = values.get(it) } }
        return found.size
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val found = rows(uri, selection, args)
        table(uri).removeAll(found)
        if (uri.pathSegments.firstOrNull() == "events") {
            val ids = found.map { it["_id"].toString() }
            tables.getValue("reminders").removeAll { it[CalendarContract.Reminders.EVENT_ID].toString() in ids }
        }
        return found.size
    }
}
