/*
 * Builds the device-limit card as a three-argument lambda: invoke takes the composer and draws
 * Content, a centred column of an icon, three texts and two buttons. Each instance keeps its five
 * constructor values. The message and the two counts only feed the texts, while uriHandler and
 * onRetry drive the two buttons.
 */
package r9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.setup.SetupScreens
import app.ui.devices.UriActionLambda
import x1.o_2

/**
 * The device-limit card's content (SetupScreens.WarningScreen, the gate's DeviceLimitScreen): the
 * warning icon, the title, the licence's message, the devices in use over the allowed ones, a button
 * to contact support and one that goes back (onRetry clears the licence result). Absent from the
 * first commit; written after its caller and the blocked-account card (ScreenLambda kind 10) it
 * mirrors, with the warning icon SetupScreens builds for it.
 */
class e_2(
    private val message: String,
    private val uriHandler: UriHandler,
    private val onRetry: () -> Unit,
    private val currentDevices: Int,
    private val maxDevices: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Scope and changed are ignored. The composer argument must be a Compose Composer, or the cast
     * throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Wraps the composer with o_2.of and draws Content inside its compose call.
        o_2.of(composer as Composer).compose { Content() }
        // Returns Unit because the lambda's declared result type is Any?.
        return Unit
    }

    @Composable
    private fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reads the theme's tertiary colour once, so the circle's background and the icon's
            // tint share the same hue.
            val warning = MaterialTheme.colorScheme.tertiary
            // The 80 dp circle, tinted at 15% alpha, frames the 48 dp icon with a ring of (80 -
            // 48) / 2 = 16 dp on each side.
            Box(
                modifier = Modifier.size(80.dp).background(warning.copy(alpha = 0.15f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(SetupScreens.warningIcon(), contentDescription = null, modifier = Modifier.size(48.dp), tint = warning)
            }
            Spacer(Modifier.height(24.dp))
            Text(
                "Límite de dispositivos alcanzado",
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                message,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            // Shows the two counts exactly as given; for example, 3 and 3 render as "Dispositivos
            // en uso: 3 de 3".
            Text(
                "Dispositivos en uso: $currentDevices de $maxDevices",
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(32.dp))
            // Remembers the contact action keyed on uriHandler, so the lambda is rebuilt only when
            // the handler changes; kind 0 picks UriActionLambda's variant.
            val onContact = remember(uriHandler) { UriActionLambda(uriHandler, 0) }
            Button(onClick = onContact, modifier = Modifier.fillMaxWidth().height(56.dp)) {
                Text("Contactar Soporte")
            }
            Spacer(Modifier.height(16.dp))
            // Passes onRetry through unchanged, so tapping the button runs whatever callback the
            // caller supplied.
            TextButton(onClick = onRetry) {
                Text("Volver")
            }
        }
    }
}
