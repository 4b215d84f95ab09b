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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await
import app.coroutines3.FirebaseManager
import app.dispatch.getCurrentSalonId

@Composable
fun renderHistoryItem(item: NotificationHistoryItem) {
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
	// A blank or placeholder id falls back to the current salon. remember computes this once, so a
	// later salonId argument is ignored.
	val salonIdState = remember { if (salonId.isNotBlank() && salonId != "DEFAULT_SALON_ID") salonId else getCurrentSalonId() }
	val salonState = remember { mutableStateOf(true) }
	val messageState = remember { mutableStateOf<String?>(null) }
	val titleState = remember { mutableStateOf("") }
	val sendingState = remember { mutableStateOf("") }
	val errorState = remember { mutableStateOf(false) }
	val urlState = remember { mutableStateOf<String?>(null) }
	val successState = remember { mutableStateOf(false) }
	// Typed Any and starts as an empty list. It is replaced by the loaded history.
	val dismissState = remember { mutableStateOf<Any>(emptyList<Any>()) }
	val infoState = remember { mutableStateOf(true) }

	// Cargar historial
	LaunchedEffect(salonIdState) {
		loadHistory(salonIdState) { history ->
			dismissState.value = history
			// Cleared after every load, including failures, because errors report an empty list.
			infoState.value = false
		}
	}


	Scaffold(
		topBar = { ScreenBlocks(onNavigateBack, 16) },
		snackbarHost = {
			PlaceholderContent(notifications)
		},
		content = { paddingValues ->
			NotificationScreenBody(salonState,messageState,scope,titleState, sendingState,notifications,salonIdState,errorState,urlState,successState,dismissState,infoState)(paddingValues)
		}
	)

	// Shown while successState is true. Dismissing the dialog resets it.
	if (successState.value) {
		AlertDialog(
			onDismissRequest = { successState.value = false },
			confirmButton = { ScreenContentLambda(successState) },
			icon = PromoLambdaCache.dialogIcon,
			title = PromoLambdaCache.dialogTitle,
			text = { SendDialogContent(urlState) }
		)
	}
}

suspend fun loadHistory(
	salonId: String,
	onResult: (List<NotificationHistoryItem>) -> Unit
) {
	try {
		val db = FirebaseManager.getSalonFirestoreOrFallback2()
		// Reads <salonId>/data/promotional_notifications, newest first, at most 10 entries.
		val historySnapshot = db.collection(salonId)
			.document("data")
			.collection("promotional_notifications")
			.orderBy("sentAt", Query.Direction.DESCENDING)
			.limit(10)
			.get()
			.await()

		// A document that throws is dropped. Missing fields become "" or 0, and a missing sentAt
		// becomes null.
		val history = historySnapshot.documents.mapNotNull { doc ->
			try {
				NotificationHistoryItem(
					id = doc.id,
					title = doc.getString("title") ?: "",
					message = doc.getString("message") ?: "",
					sentAt = doc.getTimestamp("sentAt")?.toDate(),
					recipientCount = doc.getLong("recipientCount")?.toInt() ?: 0,
					successCount = doc.getLong("successCount")?.toInt() ?: 0
				)
			} catch (e: Exception) {
				null
			}
		}

		onResult(history)
	} catch (e: Exception) {
		// A failure looks the same as having no history, since both deliver an empty list.
		Log.e("PromotionalNotif", "Error loading history: ${e.message}")
		onResult(emptyList())
	}
}

/**
 * Resultado de envío de notificaciones
 */
data class SendResult(
	val success: Boolean,
	val total: Int = 0,
	val delivered: Int = 0,
	val failed: Int = 0,
	val errorMessage: String? = null
)
