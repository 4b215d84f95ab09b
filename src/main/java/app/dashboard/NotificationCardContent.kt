/*
 * Draws a card row with a notification icon inside a 48 dp circle, followed by a column with a
 * title and a subtitle, all tinted from one caller-supplied colour. The circle fills with that
 * colour at 10 percent alpha, the icon and title use it unchanged, and the subtitle uses it at 80
 * percent. As an extension on ColumnScope, it can only be placed inside a Column's content.
 */
package app.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import u1.h
import u1.k
import androidx.compose.ui.unit.dp

/**
 * Contenido de tarjeta para notificaciones o avisos: icono en un círculo tintado con el color dado,
 * título y subtítulo en ese mismo color.
 */
@Composable
fun ColumnScope.NotificationCardContent(
    title: String,
    subtitle: String,
    color: Color
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = j2.b_2.T
    ) {
        // copy sets alpha rather than scaling it, so a colour already at alpha 0.5 still gives a
        // circle at 0.1, not 0.05.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(color.copy(alpha = 0.1f), CircleShape),
            contentAlignment = j2.b_2.e
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the texts.
            Icon(
                imageVector = Icons.Filled.NotificationsActive,
                contentDescription = null,
                tint = color
            )
        }
        // Keeps 16 dp between the circle and the texts, the same as the row's outer padding.
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            Text(
                text = title,
                color = color,
                fontWeight = w3.k_2.f,
                style = MaterialTheme.typography.h
            )
            // The subtitle alpha likewise replaces any alpha the given colour had, so it always
            // ends up at 0.8.
            Text(
                text = subtitle,
                color = color.copy(alpha = 0.8f),
                style = MaterialTheme.typography.k
            )
        }
    }
}
