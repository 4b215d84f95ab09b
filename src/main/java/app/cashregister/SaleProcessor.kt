/*
 * Records a quick sale as a charge and, for article sales, lowers the article's stock and may post
 * a low-stock alert. Every validation failure, and a failed charge, sets isProcessingSale to false
 * with an error message and returns before any write. The charge is written before the stock
 * update, so stock only changes after a charge succeeds. A successful run ends with clearError and
 * then clears isProcessingSale.
 */
package app.cashregister

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ixdenor.app.R
import com.ixdenor.app.data.model.Article
import kotlinx.coroutines.flow.update

@VisibleForTesting
internal suspend fun processSale(
    viewModel: CashRegisterViewModel,
    saleType: QuickSaleMode,
    serviceDescription: String?,
    servicePrice: Double?,
    salonId: String,
    quantity: Int
) {
    // The state is read once, so the scanned article used below is the one present when the sale
    // started.
    val currentState = viewModel.uiState.value
    val description: String
    val price: Double
    var articleToUpdate: Article? = null
    val newStockForArticle: Int?

    if (saleType == QuickSaleMode.ARTICLE) {
        val scannedArticle: Article = currentState.quickSaleScannedArticle ?: run {
            viewModel.uiState.update { it.copy(isProcessingSale = false, error = "Ningún artículo seleccionado para la venta.") }
            return
        }
        if (quantity <= 0) {
            viewModel.uiState.update { it.copy(isProcessingSale = false, error = "La cantidad debe ser mayor a cero.") }
            return
        }
        // For example, a stock of 3 with a quantity of 5 stops here with an error showing 3 as
        // available.
        if (scannedArticle.currentStock < quantity) {
            viewModel.uiState.update { it.copy(isProcessingSale = false, error = "Stock insuficiente. Disponible: ${scannedArticle.currentStock}") }
            return
        }
        description = "${scannedArticle.name} (x$quantity)"
        // For example, a sale price of 2.5 with a quantity of 4 gives a charge of 10.0.
        price = scannedArticle.salePrice * quantity
        articleToUpdate = scannedArticle
        newStockForArticle = scannedArticle.currentStock - quantity
    } else {
        if (serviceDescription.isNullOrBlank()) {
            viewModel.uiState.update { it.copy(isProcessingSale = false, error = "La descripción del servicio es requerida.") }
            return
        }
        // A null price counts as 0.0 and is rejected, so the fallback in the next assignment is
        // never reached.
        if ((servicePrice ?: 0.0) <= 0.0) {
            viewModel.uiState.update { it.copy(isProcessingSale = false, error = "El precio del servicio debe ser mayor a cero.") }
            return
        }
        description = serviceDescription
        price = servicePrice ?: 0.0
        newStockForArticle = null
    }

    val createChargeResult =
        viewModel.serviceChargeRepository.addCharge(salonId, "VENTA_DIRECTA", "Venta Directa", price, description, null, null, null)

    // Returning here leaves the stock untouched when the charge could not be recorded.
    if (createChargeResult.isFailure) {
        viewModel.uiState.update { it.copy(isProcessingSale = false, error = "Error al registrar cobro: ${createChargeResult.exceptionOrNull()?.message}") }
        return
    }

    if (articleToUpdate != null && newStockForArticle != null) {
        // Only currentStock changes, and every other field is copied from the scanned article.
        val updatedArticle = articleToUpdate.copy(currentStock = newStockForArticle)


        viewModel.articlesRepository.updateArticle(salonId, updatedArticle)


        // Mostrar notificación si el stock actual llega al mínimo
        val min = updatedArticle.minimumStock
        // Fires when the sale takes stock from above the minimum to the minimum or below it. For
        // example, stock 6 with minimum 5 and a sale of 2 ends at 4 and shows the alert.
        if (min != null && articleToUpdate.currentStock > min && newStockForArticle <= min) {
            showLowStockNotification(viewModel.application, updatedArticle.name, newStockForArticle, min)
        }
    }

    viewModel.clearError()
    // isProcessingSale is cleared last, after clearError has reset the dialog fields.
    viewModel.uiState.update { it.copy(isProcessingSale = false) }
}

// Crea el canal de alertas de stock y muestra la alerta; sin permiso de notificaciones solo se registra el error
@SuppressLint("MissingPermission")
private fun showLowStockNotification(context: Context, articleName: String, currentStock: Int, minimumStock: Int) {
    val channel = NotificationChannel(
        "stock_alert_channel",
        "Alertas de Stock",
        NotificationManager.IMPORTANCE_HIGH
    )
    channel.description = "Notificaciones para artículos con stock mínimo"
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)

    // Alerts for the same article name share an id, so a new alert replaces the previous one
    // instead of stacking.
    val notificationId = articleName.hashCode()
    val builder = NotificationCompat.Builder(context, "stock_alert_channel")
        .setSmallIcon(R.drawable.ic_launcher_foreground)
        .setContentTitle("Alerta de Stock Mínimo")
        .setContentText("El artículo '$articleName' ha alcanzado el stock mínimo ($minimumStock unidades). Stock actual: $currentStock.")
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setAutoCancel(true)
    // Only the notify call is guarded, and the channel is created before it whether or not the
    // permission is granted.
    try {
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
    } catch (e: SecurityException) {
        Log.e(
            "NotificationHelper",
            "SecurityException: Failed to show notification. Check POST_NOTIFICATIONS permission.",
            e
        )
    }
}
