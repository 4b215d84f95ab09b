/*
 * Hosts the promotional push notification screen. It resolves the salon id, creates every state
 * holder once, and launches two loaders keyed on that id: one for the registered device count and
 * one for the send history. The Scaffold then hands all holders to NotificationScreenBody, and a
 * success dialog is shown on top whenever the send flow sets successState.
 */
package app.promotions

import android.util.Log
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await
import app.coroutines3.FirebaseManager
import app.dispatch.getCurrentSalonId
import app.ui.ScreenBlocks
import x1.o_2

@Composable
fun renderHistoryItem(item: NotificationHistoryItem) {
	// Each history entry is drawn on a small rounded surfaceVariant card.
	Card(
		shape = RoundedCornerShape(8.dp),
		colors = CardDefaults.cardColors(
			containerColor = MaterialTheme.colorScheme.surfaceVariant
		),
		content = { ComposableContent(item) }
	)
}

@Composable
fun PromotionalNotificationsScreen(
	salonId: String,
	onNavigateBack: () -> Unit
) {
	val notifications = remember { SnackbarHostState() }

	val scope = rememberCoroutineScope()
	// A blank id or the literal "DEFAULT_SALON_ID" falls back to getCurrentSalonId(). The result
	// is a plain remembered String, not a state holder.
	val salonIdState = remember { if (salonId.isNotBlank() && salonId != "DEFAULT_SALON_ID") salonId else getCurrentSalonId() }
	// True while the device count is loading.
	val salonState = remember { mutableStateOf(true) }
	val messageState = remember { mutableStateOf<String?>(null) }
	val titleState = remember { mutableStateOf("") }
	val sendingState = remember { mutableStateOf("") }
	val errorState = remember { mutableStateOf(false) }
	val urlState = remember { mutableStateOf<String?>(null) }
	val successState = remember { mutableStateOf(false) }
	// Starts as an empty list until loadHistory delivers the salon's history.
	val dismissState = remember { mutableStateOf<Any>(emptyList<Any>()) }
	// True while the history is loading.
	val infoState = remember { mutableStateOf(true) }

	// The devices card: loading until the salon's registered devices are counted.
	LaunchedEffect(salonIdState) {
		// The card reads this state as a DevicesCount (NotificationsContent tag 2).
		@Suppress("UNCHECKED_CAST")
		(messageState as MutableState<Any?>).value = loadDevicesCount(salonIdState)
		// Cleared only after the count has been written, so the card never shows loaded with a
		// stale value.
		salonState.value = false
	}

	// Cargar historial
	LaunchedEffect(salonIdState) {
		loadHistory(salonIdState) { history ->
			dismissState.value = history
			// Set after dismissState, so the history card stops loading only once the list is in
			// place.
			infoState.value = false
		}
	}


	Scaffold(
		topBar = o_2.content(ScreenBlocks(onNavigateBack, 16)),
		snackbarHost = {
			PlaceholderContent(notifications)
		},
		content = { paddingValues ->
			NotificationScreenBody(salonState,messageState,scope,titleState, sendingState,notifications,salonIdState,errorState,urlState,successState,dismissState,infoState)(paddingValues)
		}
	)

	// Shown only while successState is true. Dismissing it resets the flag, which removes the
	// dialog on the next recomposition.
	if (successState.value) {
		AlertDialog(
			onDismissRequest = { successState.value = false },
			confirmButton = { ScreenContentLambda(successState) },
			icon = o_2.content(PromoLambdaCache.promoLocalContentColor),
			title = o_2.content(PromoLambdaCache.sentNotificationTitle),
			text = { SendDialogContent(urlState) }
		)
	}
}
