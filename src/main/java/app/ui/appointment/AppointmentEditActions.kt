package app.ui.appointment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service
import x1.s0_2
import x1.w0_2
import java.util.Date

// Absent from the first commit: the appointment edit card's (AppointmentEditCardContent) callbacks and labels, from its calls.

/** A picked service (kind 1): the service, and its duration as the appointment's. */
class SelectServiceCallback(val serviceState: s0_2<Service?>, val durationState: w0_2, val kind: Int) : (Service?) -> Unit {
    override fun invoke(service: Service?) {
        serviceState.value = service
        if (service != null) durationState.intValue = service.duration
    }
}

/** The appointment as the card's fields hold it: each picked client, service and professional replaces the stored one. */
private fun edited(professional: Professional?, appointment: Appointment, client: Client?, service: Service?, notes: String, date: Date,
                   duration: Int) = appointment.copy(
    clientId = client?.id ?: appointment.clientId, clientName = client?.name ?: appointment.clientName,
    clientPhone = client?.phone ?: appointment.clientPhone, serviceId = service?.id ?: appointment.serviceId,
    serviceType = service?.name ?: appointment.serviceType, professionalId = professional?.id ?: appointment.professionalId,
    professionalName = professional?.name ?: appointment.professionalName, notes = notes, dateTime = date, duration = duration,
)

/** The card's save: the edited appointment, its status kept, to onSave. */
class SaveAppointmentAction(
    val professional: Professional?, val appointment: Appointment, val onSave: (Appointment) -> Unit, val clientState: s0_2<Client?>,
    val serviceState: s0_2<Service?>, val notesState: s0_2<String>, val dateState: s0_2<Date>, val durationState: w0_2,
) : () -> Unit {
    override fun invoke() = onSave(edited(professional, appointment, clientState.value, serviceState.value, notesState.value,
        dateState.value, durationState.intValue))
}

/**
 * The card's confirm (kind 0) and the new appointment's save button (AppointmentActions kind 0 builds it with kind 1): the
 * edited appointment with the status the dialog holds, to the handler.
 */
class ProfessionalsUiState(
    val professional: Professional?, val appointment: Appointment, val onResult: (Appointment) -> Unit, val clientState: s0_2<Client?>,
    val serviceState: s0_2<Service?>, val notesState: s0_2<String>, val dateState: s0_2<Date>, val durationState: w0_2,
    val statusState: s0_2<AppointmentStatus>, val kind: Int,
) : () -> Unit {
    override fun invoke() = onResult(edited(professional, appointment, clientState.value, serviceState.value, notesState.value,
        dateState.value, durationState.intValue).copy(status = statusState.value))
}

/** The card's confirm under the card's name. */
typealias ConfirmAppointmentAction = ProfessionalsUiState

/** The card's labels and button contents. */
object EditAppointmentSingletons {
    @JvmField val clientLabel: @Composable () -> Unit = { Text("Cliente") }
    @JvmField val serviceLabel: @Composable () -> Unit = { Text("Servicio") }
    @JvmField val professionalFieldLabel: @Composable () -> Unit = { Text("Profesional") }
    @JvmField val professionalSelectorLabel: @Composable () -> Unit = { Text("Profesional") }
    @JvmField val notesLabel: @Composable () -> Unit = { Text("Notas") }
    @JvmField val cancelButtonContent: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    @JvmField val saveButtonContent: @Composable RowScope.() -> Unit = { Text("Guardar") }
    @JvmField val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("Confirmar") }
}
