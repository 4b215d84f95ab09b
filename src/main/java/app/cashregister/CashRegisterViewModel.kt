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


    private val _uiState = MutableStateFlow(CashRegisterState(selectedDate = Date()))
    @get:VisibleForTesting
    internal val uiState: MutableStateFlow<CashRegisterState> get() = _uiState
    val uiStateFlow = _uiState.asStateFlow()


    init {
        val salonId = auth.currentUser?.email?.substringBefore("@")
        if (salonId != null) {
            _uiState.update { it.copy(salonId = salonId) }
            viewModelScope.refreshCharges(salonId, _uiState)
            // Crear channel de notificaciones al iniciar
            val channel = android.app.NotificationChannel(
                "stock_alert_channel",
                "Alertas de Stock",
                android.app.NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Notificaciones para artículos con stock mínimo"
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.createNotificationChannel(channel)
        } else {
            _uiState.update { it.copy(isLoading = false, errorMessage = "Error de configuración: Salón no identificado.") }
        }
    }

    /**
     * Checks whether the given date falls on today, comparing year and day-of-year in the device's
     * default time zone.
     */
    private fun isSameDay(date1: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 =
            Calendar.getInstance().apply { time = date1 }
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }


    private fun loadSales(date: Date) {
        val currentSalonId = _uiState.value.salonId ?: return
        // Sets the history loading flag before the fetch starts.
        _uiState.update { it.copy(isHistoryLoading = true) }

        viewModelScope.loadChargesByDate(currentSalonId, date, _uiState)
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

    fun setRefreshing(isRefreshing: Boolean) {
        _uiState.update { it.copy(isRefreshing = isRefreshing) }
        if (isRefreshing) {
            // Without a salon id no refresh is started.
            val currentSalonId = _uiState.value.salonId ?: return
            viewModelScope.launch {
                viewModelScope.refreshCharges(currentSalonId, _uiState)
            }
        }
    }
}
