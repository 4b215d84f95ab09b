package app.promotions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import x1.o_2

// Pieces of the promotions screen that only PromotionalNotifications.kt names (absent from the
// first commit), written from its calls.

/** The screen's snackbar host, showing the messages sent to its SnackbarHostState. */
@Composable
fun PlaceholderContent(hostState: SnackbarHostState) {
	SnackbarHost(hostState)
}

/** A sent notification in the history card: title, message, date and delivery count. */
@Composable
fun ComposableContent(item: NotificationHistoryItem) {
	Column(modifier = Modifier.padding(12.dp)) {
		Text(item.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
		Text(item.message, style = MaterialTheme.typography.bodySmall)
		val sentAt = item.sentAt?.let { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(it) } ?: ""
		Text(
			"$sentAt  ${item.successCount}/${item.recipientCount}",
			color = MaterialTheme.colorScheme.outline,
			style = MaterialTheme.typography.bodySmall
		)
	}
}

/** The sent dialog's confirm button ("Aceptar"): closes the dialog. */
@Composable
fun ScreenContentLambda(successState: MutableState<Boolean>) {
	TextButton(onClick = { successState.value = false }, content = o_2.content(PromoLambdaCache.buttonContent))
}

/** The sent dialog's text: the SendResult that SalonFlowCoroutine's promotion body left in urlState. */
@Composable
fun SendDialogContent(urlState: MutableState<*>) {
	val result = urlState.value as SendResult?
	Text("Entregada a ${result?.delivered ?: 0} de ${result?.total ?: 0} dispositivos" +
		if ((result?.failed ?: 0) > 0) " (${result?.failed} fallidos)" else "")
}
