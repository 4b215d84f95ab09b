/*
 * Sends the salon's reminders and shows the outcome briefly in the state: the sending flag is set,
 * then the sent count or the service's message is shown, and that text is cleared after four
 * seconds.
 */
package app.calendar

import android.util.Log
import com.ixdenor.app.data.reminder.ReminderService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The reminders' send as CalendarLaunchAction kind 1 launches it. */
internal class SendRemindersCoroutine(
    private val viewModel: CalendarViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates straight to sendReminders, ignoring the scope it is given.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendReminders()
}

internal suspend fun CalendarViewModel.sendReminders() {
    mutableUiState.update { it.copy(isSendingReminders = true, reminderResult = null) }
    try {
        val reminderService =
            ReminderService()
        val result = reminderService.sendReminders(salonId)
        val mensaje = if (result.success) {
            "✅ ${result.enviados} recordatorios enviados"
        } else {
            "❌ ${result.mensaje}"
        }
        Log.d("CalendarViewModel", "Recordatorios: $mensaje")
        mutableUiState.update { it.copy(isSendingReminders = false, reminderResult = mensaje) }
        // The 4000 ms wait keeps the message visible before it is removed; an error message set in
        // the catch below is not removed here.
        delay(4000)
        mutableUiState.update { it.copy(reminderResult = null) }
    } catch (e: Exception) {
        Log.e("CalendarViewModel", "Error enviando recordatorios", e)
        mutableUiState.update { it.copy(isSendingReminders = false, reminderResult = "❌ Error: ${e.message}") }
    }
}
