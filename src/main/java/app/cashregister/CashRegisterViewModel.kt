/*
 * Holds the cash register screen state in one MutableStateFlow and exposes it three ways: the
 * internal mutable field, a read-only StateFlow and a getter. At construction it takes the salon
 * id from the signed-in user's email and stores it in the state. It then launches a charge refresh
 * and creates the stock alert notification channel. With no user or email it records a
 * configuration error instead. Later calls read the stored salon id and launch nothing when it is
 * absent, while processSale writes to the same flow and uses the repositories and application held
 * here.
 */
package app.cashregister

import android.app.Application
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.data.local.articles.firestores.ArticlesRepository
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeRepositoryImpl
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CashRegisterViewModel(
    @get:VisibleForTesting val application: Application,
    val serviceChargeRepository: ServiceChargeRepositoryImpl,
    val articlesRepository: ArticlesRepository,
    auth: FirebaseAuth
) : ViewModel() {


    /**
     * Every screen update goes through this single flow, and the positional arguments must follow
     * CashRegisterUiState's constructor order.
     */
    internal val _uiState = MutableStateFlow(CashRegisterUiState(true, emptyMap(), 0.0, 0.0, null, null, false, QuickSaleMode.ARTICLE, null, null, false, false, null, false, Date(), emptyMap(), 0.0, false))
    @JvmField
    internal val uiState: MutableStateFlow<CashRegisterUiState> = _uiState
    /**
     * Read-only view of the same flow, so observers see every update but cannot write.
     */
    val uiStateFlow = _uiState.asStateFlow()

    /** StateCollector (kind 5) reads the state through the JVM accessor's name. */
    fun getUiState(): MutableStateFlow<CashRegisterUiState> = uiState


    init {
        // Null when there is no user or no email; otherwise the text before the first '@', or the
        // whole email if it has none.
        val salonId = auth.currentUser?.email?.substringBefore("@")
        if (salonId != null) {
            _uiState.update { it.copy(salonId = salonId) }
            // Launched in viewModelScope, so the refresh is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch(block = RefreshChargesAction(this, salonId, 0))
            // Crear channel de notificaciones al iniciar
            val channel = android.app.NotificationChannel(
                "stock_alert_channel",
                "Alertas de Stock",
                android.app.NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Notificaciones para artículos con stock mínimo"
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            // Uses the same channel id and settings as showLowStockNotification, and creating an
            // existing channel again does not add a second one.
            notificationManager.createNotificationChannel(channel)
        } else {
            _uiState.update { it.copy(isLoading = false, error = "Error de configuración: Salón no identificado.") }
        }
    }

    /**
     * Compares the date with the current moment by year and day of year in the default time zone,
     * so 31 December and 1 January of the next year give false.
     */
    internal fun isSameDay(date1: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 =
            Calendar.getInstance().apply { time = date1 }
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }


    fun loadHistoryCharges(date: Date) {
        // Without a salon id nothing loads, and isLoadingHistory is left unchanged.
        val currentSalonId = _uiState.value.salonId ?: return
        _uiState.update { it.copy(isLoadingHistory = true) }

        viewModelScope.launch(block = HistoryDateChargesAction(this, currentSalonId, date, 0))
    }

    fun clearError() {
        _uiState.update {
            it.copy(
                showQuickSaleDialog = false,
                quickSaleScannedArticle = null,
                successMessage = null,
                error = null
            )
        }
    }

    /**
     * The flag is stored even when there is no salon id, and switching the mode off launches
     * nothing.
     */
    fun setHistoryMode(isHistoryMode: Boolean) {
        _uiState.update { it.copy(isHistoryMode = isHistoryMode) }
        if (isHistoryMode) {
            val currentSalonId = _uiState.value.salonId ?: return
            viewModelScope.launch {
                // The action is invoked directly with the launched coroutine's scope as receiver,
                // instead of being passed as the launch block as in init.
                RefreshChargesAction(this@CashRegisterViewModel, currentSalonId, 2)(this)
            }
        }
    }
}
