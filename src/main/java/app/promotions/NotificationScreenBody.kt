/*
 * Lays out the promotional notifications screen as a scrolling column of four cards: an info
 * banner, the device count, the send form and the history of sent notifications. It owns no state
 * of its own. PromotionalNotificationsScreen creates every holder, fills the device and history
 * pairs from its loaders, and passes them in here. Writes from those loaders or from the form
 * therefore recompose the card that reads the same holder.
 */
package app.promotions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.article.screen.NotificationsContent
import x1.o_2
import x1.s0_2

/**
 * The MutableState holders are shared with the caller. salonState and messageState are the loading
 * flag and result for the devices card. infoState and dismissState are the loading flag and list
 * for the history card.
 */
class NotificationScreenBody(
	val salonState: MutableState<Boolean>,
	val messageState: MutableState<String?>,
	val scope: CoroutineScope,
	val titleState: MutableState<String>,
	val sendingState: MutableState<String>,
	val notifications: SnackbarHostState,
	val salonId: String,
    val errorState: MutableState<Boolean>,
	val urlState: MutableState<String?>,
	val successState: MutableState<Boolean>,
	val dismissState: MutableState<Any>,
	val infoState: MutableState<Boolean>,
) {

@Composable
operator fun invoke(
		paddingValues: PaddingValues,
	) {
		// paddingValues is applied outside verticalScroll, so the viewport clears the Scaffold
		// bars. The 16dp padding comes after the scroll, so it scrolls with the content.
		Column(
			modifier = Modifier
				.fillMaxSize()
				.padding(paddingValues)
				.verticalScroll(rememberScrollState())
				.padding(16.dp),
			verticalArrangement = Arrangement.spacedBy(16.dp)
		) {
			Card(
				colors = CardDefaults.cardColors(
					containerColor = MaterialTheme.colorScheme.primaryContainer
				),
				content = o_2.content(PromoLambdaCache.cardContent)
			)

			// The devices card, tag 2, reads salonState as its loading flag and messageState as
			// the loaded count.
			Card(
				colors = CardDefaults.cardColors(
					containerColor = MaterialTheme.colorScheme.secondaryContainer
				),
				content = o_2.content(NotificationsContent(salonState, messageState, 2))
			)

			Card(
				// The send form is ChatBotScreen mode 1 (label = salonId, host, scope, then the states).
				content = o_2.content(app.ui.ChatBotScreen(salonId, notifications, scope, s0_2.of(titleState), s0_2.of(sendingState), s0_2.of(errorState), s0_2.of(urlState), s0_2.of(successState), s0_2.of(dismissState)))
			)


			// The history card, tag 3, gets the same pair that loadHistory fills: infoState goes
			// false once dismissState holds the list.
			Card(
				content = o_2.content(NotificationsContent(infoState, dismissState, 3))
			)

			// Keeps the last card off the very bottom edge when scrolled to the end.
			Spacer(Modifier.height(32.dp))
		}
	}
}
