/*
 * Draws a badge with no click behavior that confirms the plan comes with the purchase: a check
 * icon and a bold label in one row. The object's operator invoke lets callers write
 * PurchaseBadgeContent() like a plain composable function.
 */
package app.ui.whatsapp

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import app.preferences.AppColors
import app.ui.compose.DashboardSyncer

internal object PurchaseBadgeContent {
    @Composable
    operator fun invoke() {
        // Badge informativo - no clickeable
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the text get the same color from AppColors.pinkLight2. It is converted
            // with toULong and passed to the Color(ULong) constructor, which reads it as a packed
            // Compose color value rather than an ARGB Int. The description is null because the
            // label already states the meaning.
            Icon(
                imageVector = DashboardSyncer.getCheckIcon(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color(AppColors.pinkLight2.toULong())
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = "✓ Incluido con tu compra",
                style = MaterialTheme.typography.labelLarge,
                color = Color(AppColors.pinkLight2.toULong()),
                fontWeight = FontWeight.Bold
            )
        }
    }
}
