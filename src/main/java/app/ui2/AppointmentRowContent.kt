package app.ui2

import app.salon.ui.SalonComposables
import com.ixdenor.app.data.model.Appointment
import x1.o_2

/**
 * A lazy list's row (item scope, index, composer, changed), kind 2 (AppointmentListBuilder 0): the
 * agenda's row SalonComposables.AppointmentItem for the appointment at that index, a tap going to
 * onAppointment and the charge button to onCharge. Absent from the first commit: only
 * AppointmentListBuilder names it, with kind 2 alone.
 */
class AppointmentRowContent(
    private val items: List<*>,
    private val onAppointment: (Any?) -> Unit,
    private val onCharge: (Any?) -> Unit,
    private val kind: Int,
) : fb.g_2 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        SalonComposables.AppointmentItem(items[index as Int] as Appointment, onAppointment, onCharge, composer as o_2, 0)
        return Unit
    }
}
