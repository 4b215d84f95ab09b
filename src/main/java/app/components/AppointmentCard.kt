package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.appointments.ReconciliationButtonContent
import com.ixdenor.app.data.model.Appointment
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Absent from the first commit: a reconciliation row (AppointmentListItem type 1): the past appointment, its client,
 * service and professional, with its cancel and finalize buttons (ReconciliationButtonContent).
 */
@Composable
fun AppointmentCard(appointment: Appointment, onFinalize: () -> Unit, onCancel: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(appointment.clientName, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(
                SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault()).format(appointment.dateTime) +
                    " · " + appointment.serviceType + " · " + appointment.professionalName,
                style = MaterialTheme.typography.bodyMedium,
            )
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
                OutlinedButton(onClick = onCancel, content = ReconciliationButtonContent.CancelButtonContent)
                Spacer(Modifier.width(8.dp))
                Button(onClick = onFinalize, content = ReconciliationButtonContent.FinalizeButtonContent)
            }
        }
    }
}
