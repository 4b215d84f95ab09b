/*
 * Supplies fixed setup-screen content as composable lambdas stored in one object. Callers can pass
 * them straight into ColumnScope or RowScope content slots and get the same lambda instance each
 * time. Three cards explain the setup, confirm that the data was sent and describe the email step,
 * and the fourth value draws a button label. All text is fixed Spanish copy. Every icon is
 * decorative, with no content description.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import screens.ErrorScreen

import statusicons.SuccessIcons

import theme.IntroIconTint

internal object SetupStepContent {
	val INTRO_CARD: @Composable ColumnScope.() -> Unit = { IntroCard() }
	val SUCCESS_CARD: @Composable ColumnScope.() -> Unit = { SuccessCard() }
	val EMAIL_STEP_CARD: @Composable ColumnScope.() -> Unit = { EmailStepCard() }
	/**
	 * RowScope matches content slots such as Material Button's, whose content is laid out in a
	 * Row.
	 */
	val VERIFIED_BUTTON: @Composable RowScope.() -> Unit = { VerifiedButton() }
}

@Composable
private fun IntroCard() {
	// The icon and heading sit in a vertically centred row above the explanation, with 8dp gaps
	// inside 16dp padding.
	Column(
		modifier = Modifier.padding(16.dp)
	) {
		Row(verticalAlignment = Alignment.CenterVertically) {
			Icon(ErrorScreen.introIcon(), contentDescription = null, tint = IntroIconTint)
			Spacer(Modifier.width(8.dp))
			Text("¿Qué es esto?", fontWeight = FontWeight.Bold)
		}
		Spacer(Modifier.height(8.dp))
		Text(
			"Para que la app funcione, necesitamos crear una base de datos exclusiva para tu negocio en Google Cloud. Esto garantiza que tus datos estén seguros y separados de otros usuarios.",
			style = MaterialTheme.typography.bodyMedium
		)
	}
}

@Composable
private fun SuccessCard() {
	Column(
		modifier = Modifier.padding(16.dp),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// The green is a fixed ARGB value rather than a theme color, so it does not change with
		// the theme.
		Icon(
			imageVector = SuccessIcons.successIcon(),
			contentDescription = null,
			modifier = Modifier.size(48.dp),
			tint = Color(0xFF4CAF50)
		)
		Spacer(modifier = Modifier.height(8.dp))
		Text(
			text = "✅ Datos enviados correctamente",
			fontWeight = FontWeight.Bold,
			style = MaterialTheme.typography.titleMedium
		)
		Spacer(modifier = Modifier.height(8.dp))
		// Centred alignment keeps the wrapped lines in line with the centred icon and heading.
		Text(
			text = "Estamos procesando tu solicitud. Recibirás un email con las instrucciones para completar la configuración.",
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.bodyMedium
		)

	}
}

@Composable
private fun EmailStepCard() {
	Column(
		modifier = Modifier.padding(16.dp)
	) {
		Text(
			"📧 Paso 2: Esperá nuestro email",
			fontWeight = FontWeight.Bold,
			style = MaterialTheme.typography.titleMedium
		)
		Spacer(Modifier.height(8.dp))
		// The joined string gives three newline-separated bullet lines under the opening line.
		Text(
			"Te enviaremos un email con:\n" +
				"• Link para verificar tu cuenta en Google Cloud\n" +
				"• Instrucciones paso a paso\n" +
				"• Información sobre costos (¡es gratis!)",
			style = MaterialTheme.typography.bodyMedium
		)
	}
}

@Composable
private fun VerifiedButton() {
	// There is no Row here: the icon, spacer and text are laid out by the caller's RowScope.
	Icon(Icons.Filled.Done, contentDescription = null)
	Spacer(Modifier.width(8.dp))
	Text("Ya completé la verificación")
}
