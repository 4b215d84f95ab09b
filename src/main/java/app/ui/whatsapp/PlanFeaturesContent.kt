/*
 * Renders the WhatsApp bot plan's activation button label and its benefits card. The enum has two
 * constants, but both composables can be called on either one. Neither reads its receiver, so
 * BUTTON.PlanCard() and CARD.PlanCard() draw the same thing. Each benefit row is delegated to
 * AppUtils.buildFeatureLine with the same bullet icon.
 */
package app.ui.whatsapp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import app.ui.compose.AppUtils
import app.ui.icons.ButtonIcons
import app.ui.icons.FeatureIcons

/**
 * Contenido de features del plan de WhatsApp.
 * Sin parámetros extra - usa la API de AppUtils directamente.
 */
internal enum class PlanFeaturesContent {
    /** Contenido del botón "Activar Bot de WhatsApp" */
    BUTTON,
    /** Card informativa con lista de beneficios */
    CARD;

    /**
     * Emits an icon, a gap and a text with no container of its own. The caller's layout scope,
     * such as a button's row content, arranges them side by side.
     */
    @Composable
    fun ButtonLabel() {
        // A null contentDescription makes the icon decorative for accessibility, and the text
        // beside it carries the meaning.
        Icon(
            imageVector = ButtonIcons.activateIcon(),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = "Activar Bot de WhatsApp",
            fontWeight = FontWeight.Bold,
            fontSize = app.compose.util.ComposeUtils.spOf(18)
        )
    }

    @Composable
    fun PlanCard() {
        // The title is followed by a 16 dp gap, then four feature lines separated by 12 dp gaps,
        // with no gap after the last. All of it sits inside 24 dp of padding.
        Column(modifier = Modifier.padding(24.dp)) {
            Text(
                text = "Beneficios incluidos",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(16.dp))
            AppUtils.buildFeatureLine(
                FeatureIcons.bulletIcon(),
                text = "Bot de WhatsApp con IA para agendar turnos automáticamente"
            )
            Spacer(Modifier.height(12.dp))
            AppUtils.buildFeatureLine(
                FeatureIcons.bulletIcon(),
                text = "Respuestas automáticas a consultas de clientes"
            )
            Spacer(Modifier.height(12.dp))
            AppUtils.buildFeatureLine(
                FeatureIcons.bulletIcon(),
                text = "Gestión de agenda 24/7 sin intervención manual"
            )
            Spacer(Modifier.height(12.dp))
            AppUtils.buildFeatureLine(
                FeatureIcons.bulletIcon(),
                text = "Notificaciones y recordatorios automáticos"
            )
        }
    }
}
