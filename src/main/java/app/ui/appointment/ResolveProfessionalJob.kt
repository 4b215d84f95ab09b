/*
 * Works out which professional the appointment editor should show and passes it to the callback.
 * It implements a suspend function type, so it can be launched as a coroutine block; the scope
 * argument is unused. Lookups use find, so the first match wins, and null is passed on when
 * nothing matches.
 */
package app.ui.appointment

import app.preferences.UserPreferences
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.Professional
import kotlinx.coroutines.CoroutineScope

internal class ResolveProfessionalJob(
    private val professionals: List<Professional>,
    private val callback: (Professional?) -> Unit,
    private val stateHolder: androidx.compose.runtime.MutableState<UserPreferences>,
    private val payload: Appointment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = professionals
        val callback = callback
        val stateHolder = stateHolder
        val payload = payload
        val role = stateHolder.value.role
        if (role == "Profesional") {
            // A logged-in professional is always assigned to their own appointments.
            val currentUserName = stateHolder.value.professionalName
            // This branch matches by name, not id, so professionals with the same name resolve to
            // whichever comes first in the list.
            callback(list.find { it.name == currentUserName })
        } else {
            // For any other role, the professional stored on the appointment is used.
            callback(list.find { it.id == payload.professionalId })
        }
    }

}
