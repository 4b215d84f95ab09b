/*
 * Shows one appointment as a card: a left column with the client name (or a fallback string
 * resource when the name is empty), the formatted date and time followed by the duration text, and
 * a completed label; on the right is an icon button that passes the appointment to onRecordCharge.
 * The single isCompleted flag drives three things together: whether the status label appears,
 * whether the button is enabled, and whether the icon is a check or a plus. The card holds no
 * state, and the caller decides both completion and what recording a charge does.
 */
package app.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.TextSecondary
import com.ixdenor.app.R
import com.ixdenor.app.data.model.Appointment
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * isCompleted comes from the caller and is not read from the appointment here.
 */
@Composable
fun AppointmentCard(
    appointment: Appointment,
    onRecordCharge: (Appointment) -> Unit,
    isCompleted: Boolean,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then full width and outer padding, so two stacked
    // cards end up 8dp apart (4dp bottom plus 4dp top).
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Centering vertically keeps the button level with the middle of the text column, whether
        // that column has two lines or three.
        Row(
            modifier = Modifier
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Columna izquierda con información del turno
            Column(modifier = Modifier.weight(1f)) {
                // ifEmpty swaps in the fallback only for a zero-length name; a name made of spaces
                // is shown as is.
                Text(
                    text = appointment.clientName.ifEmpty { stringResource(R.string.calendar_appointment_card_title_fallback) },
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )

                // The formatter is rebuilt on every recomposition and uses the device's default
                // locale and time zone, with two-digit day, month and year and 24-hour hours and
                // minutes.
                val dateFormat = SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault())
                // The duration is passed as the format argument of the string resource, and that
                // text is appended after one space.
                Text(
                    text = dateFormat.format(appointment.dateTime) + " " + stringResource(
                        R.string.calendar_appointment_card_duration,
                        appointment.duration
                    ),
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodyMedium
                )
                
                // Mostrar estado si el turno está completado
                if (isCompleted) {
                    // This label appears only for completed appointments; the button below also
                    // becomes disabled in that case.
                    Text(
                        text = stringResource(R.string.calendar_appointment_card_status_completed),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // Botón para registrar cobro, deshabilitado si el turno está completado
            IconButton(
                onClick = { onRecordCharge(appointment) },
                enabled = !isCompleted
            ) {
                // The icon is CheckCircle when completed and Add otherwise, and it has no content
                // description.
                Icon(
                    imageVector = if (isCompleted) Icons.Default.CheckCircle else Icons.Default.Add,
                    contentDescription = null
                )
            }
        }
    }
}
