package events

/** The event announcing a new record (MultiActionCoroutine kind 14: type, count, name). */
data class RecordEvent(val type: String, val count: Int, val name: String, val detail: String?)
