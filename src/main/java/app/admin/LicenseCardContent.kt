/*
 * Renders one license as card content: a header with a store icon, the salon id, the email, a
 * device count and a collapse arrow. When showSubscription is true, it also shows the subscription
 * fields, two action buttons and a row for each registered device. All data comes from the
 * LicenseInfo passed in, and every click goes to a caller-supplied callback, so the class changes
 * no state itself. Because showSubscription is a constructor value, expanding or collapsing needs
 * a new instance built with the other value. onDeviceRemove takes a device id, the same shape a
 * DeviceRemovalHandler accepts.
 */
package app.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.preferences.AppColors
import com.ixdenor.app.data.license.LicenseInfo
import java.text.SimpleDateFormat
import x1.colorOf

class LicenseCardContent(
    private val showSubscription: Boolean,
    private val licenseInfo: LicenseInfo,
    private val dateFormat: SimpleDateFormat,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onDeviceRemove: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column the width left after the badge and arrow, so
                // long ids and emails are cut with an ellipsis on one line instead of pushing
                // those off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The tint marks blocking: a blocked license uses the theme's error color,
                        // and any other license uses what colorOf returns for AppColors.Primary.
                        Icon(
                            imageVector = Icons.Default.Store,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = if (licenseInfo.isBlocked) MaterialTheme.colorScheme.error else colorOf(AppColors.Primary)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = licenseInfo.salonId,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = licenseInfo.email,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The count reads as devices in use over the limit, e.g. "2/3 dispositivos".
                    // Once the list reaches or passes the limit, as in 3/3 or 4/3, the text
                    // switches from the theme's variant color to a fixed highlight color.
                    Text(
                        text = "${licenseInfo.devices.size}/${licenseInfo.maxDevices} dispositivos",
                        color = if (licenseInfo.devices.size >= licenseInfo.maxDevices) {
                            Color(0xFFFF9800)
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The badge appears only for a blocked license and sits between the text column
                // and the arrow.
                if (licenseInfo.isBlocked) {
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = MaterialTheme.colorScheme.error.copy(alpha = 0.2f)
                    ) {
                        Text(text = "Bloqueado")
                    }
                }
                // The arrow only mirrors showSubscription; nothing in this class reacts to a click
                // on it.
                Icon(
                    imageVector = if (showSubscription) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            if (showSubscription) {
                // The three dates are read into locals so each is checked once for null before
                // dateFormat formats it; a null date, like any null text field below, shows as
                // "-".
                val startDate = licenseInfo.subscriptionStartDate
                val endDate = licenseInfo.subscriptionEndDate
                val updatedDate = licenseInfo.subscriptionUpdatedAt
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider()
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "Suscripción:",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "Plan: " + (licenseInfo.subscriptionPlan ?: "-"),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "Estado: " + (licenseInfo.subscriptionStatus ?: "-"),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "Inicio: " + (startDate?.let { dateFormat.format(it) } ?: "-"),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "Fin: " + (endDate?.let { dateFormat.format(it) } ?: "-"),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "ID Suscripción: " + (licenseInfo.subscriptionId ?: "-"),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "Actualizado: " + (updatedDate?.let { dateFormat.format(it) } ?: "-"),
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Both buttons take equal width through weight(1f) and pass their clicks straight
                // to the caller's callbacks.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    OutlinedButton(onClick = onPrimaryAction, modifier = Modifier.weight(1f)) {
                        Text(text = "Editar")
                    }
                    // The second button's label and color follow isBlocked: a blocked license
                    // shows "Desbloquear" in a fixed color, and an active one shows "Bloquear" in
                    // the theme's error color. What the click does is left to onSecondaryAction.
                    OutlinedButton(
                        onClick = onSecondaryAction,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = if (licenseInfo.isBlocked) Color(0xFF4CAF50) else MaterialTheme.colorScheme.error
                        )
                    ) {
                        Text(text = if (licenseInfo.isBlocked) "Desbloquear" else "Bloquear")
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "Dispositivos registrados:",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Each device gets one small card, in list order, and an empty list leaves only
                // the heading. Each trash button passes that device's deviceId to onDeviceRemove,
                // so removal runs wherever the caller wired it.
                for (device in licenseInfo.devices) {
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                        )
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The id takes the remaining width, which keeps the delete button at
                            // the row's end.
                            Text(
                                text = device.deviceId,
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.bodySmall
                            )
                            IconButton(onClick = { onDeviceRemove(device.deviceId) }) {
                                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }
}
