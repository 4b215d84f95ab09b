/*
 * Ignores the incoming value except for a cast, which throws ClassCastException if it is not an
 * Appointment. It then passes the appointment captured at construction to onAppointment, and both
 * kind branches do the same.
 */
package app.calendar

import com.ixdenor.app.data.model.Appointment

class AppointmentCallback(val onAppointment: (Any?) -> Unit, val appointment: Appointment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg0: Any?) {
        when(kind) {
            0 -> {
                arg0 as Appointment
                onAppointment(appointment)
            }
            else -> {
                arg0 as Appointment
                onAppointment(appointment)
            }
        }
    }
}
