/*
 * Draws either the fixed "Aceptar" label (mode 0) or the info card's icon-and-text row (any other
 * mode). The same drawing is exposed two ways: as a composable invoke() and as a three-argument
 * function that routes the given composer into that body, so an instance can stand where a content
 * lambda taking scope, composer and changed flags is expected.
 */
package app.promotions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import v7.ErrorScreen


// mode 0: button label, otherwise: info card content
class NotificationButtonContent(private val mode: Int) : (Any?, Any?, Any?) -> Any? {

	// PromoLambdaCache wraps an instance as a composable lambda for a Card's or TextButton's content
	// (scope, composer, changed): it draws invoke().
	private val body: @Composable () -> Unit = { invoke() }

	/**
	 * Calls body through its (Composer, Int) runtime form with a changed mask of 0. The scope
	 * argument is ignored, and a composer that isn't a Composer makes the cast throw.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
		(body as (Composer, Int) -> Unit)(composer as Composer, 0)

	@Composable
	operator fun invoke() {
		when (mode) {
			// Only 0 selects the label; every other mode value, 1 included, draws the card row.
			0 ->
				Text("Aceptar")
			else ->
				Row(
					modifier = Modifier
						.padding(16.dp),
					verticalAlignment = Alignment.CenterVertically
				) {
					// A null contentDescription marks the icon as decorative, since the text
					// beside it carries the meaning.
					Icon(
						imageVector = ErrorScreen.notificationIcon(),
						contentDescription = null,
						tint = MaterialTheme.colorScheme.primary
					)
					Spacer(Modifier.width(12.dp))
					Text(
						"Enviá notificaciones push a todos tus clientes que tengan la app instalada. Ideal para promociones, descuentos o novedades.",
						style = MaterialTheme.typography.bodyMedium
					)
				}
		}
	}

companion object {
	/**
	 * Shared instances, one per mode, so callers reuse a single object instead of creating a new
	 * one for each composition.
	 */
	@JvmField val buttonContent = NotificationButtonContent(0)
	@JvmField val cardContent = NotificationButtonContent(1)

}
}
