/*
 * Callable holding a value and a target state, usable as a () -> Unit handler; invoking it writes
 * to the state according to kind.
 */
package app.booking

import com.ixdenor.app.data.license.LicenseInfo
import com.ixdenor.app.data.model.AppointmentStatus

import androidx.compose.runtime.MutableState

class StateSetterAction(
    private val value: Any?,
    private val targetState: MutableState<Any?>,
    private val kind: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        // Kinds 0 and 1 both store value as an AppointmentStatus; a value of another type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                targetState.value = value as AppointmentStatus
            }
            1 -> {
                targetState.value = value as AppointmentStatus
            }
            else -> {
                // Toggle the selected salon: clear it when it is already selected
                val current = targetState.value as String?
                val license = value as LicenseInfo
                targetState.value = if (current == license.salonId) null else license.salonId
            }
        }
    }
}
