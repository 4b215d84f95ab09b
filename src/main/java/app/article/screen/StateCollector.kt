/*
 * A single FlowCollector whose kind picks what each emitted value does to the owner, which is cast
 * to a different type per kind. Kinds update view-model state, forward values into a producer
 * channel, reconnect billing, move a slider, hide the keyboard, count connections, or store a
 * signed-in user. Owner and value are cast without checks, so a mismatched pair throws
 * ClassCastException on the first emission.
 */
package app.article.screen

import android.os.Build
import androidx.lifecycle.viewModelScope
import billing.BillingClientHolder
import billing.BillingConnectionState
import app.cashregister.CashRegisterViewModel
import com.ixdenor.app.data.model.Article
import com.ixdenor.app.data.model.ServiceCharge
import com.ixdenor.app.data.model.User
import counter.CounterHolder
import app.auth2.DashboardViewModel
import interaction.ConnectionEvent
import keyboard.KeyboardHider
import keyboard.KeyboardHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.reminder.SalonEvent
import app.ui.reminder.ServicesViewModel
import slider.SliderBindingOwner

class StateCollector(
    private val owner: Any,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val articles = value as List<Article>
                val state = (owner as ArticleViewModel).getStateFlow()
                state.update { it.copy(articles = articles, isLoadingInitial = false, error = null) }
            }
            1 -> onUserChanged(value as User?)
            // send suspends while the producer's channel is full, which holds back the upstream
            // flow.
            2 -> {
                (owner as ProducerScope<Any?>).send(value)
            }
            3 -> {
                val holder = owner as BillingClientHolder
                // The emitted value is ignored, and a connection starts only when the current
                // state value is not a BillingConnectionState.
                if (holder.getState().getValue() !is BillingConnectionState) {
                    holder.connect(true)
                }
            }
            4 -> {
                val sliderValue = (value as Number).toFloat()
                (owner as SliderBindingOwner).getSlider().setValue(sliderValue)
            }
            5 -> {
                val charges = value as List<ServiceCharge>
                val viewModel = owner as CashRegisterViewModel
                // Charges are split by isSameDay: today's charges feed the grand total and the
                // per-professional groups, and the rest only feed previousDaysTotal. For example,
                // 10 and 5 today for A plus 7 yesterday give grandTotal 15, previousDaysTotal 7
                // and one group for A.
                val todayCharges = charges.filter { viewModel.isSameDay(it.chargeTimestamp) }
                val pastCharges = charges.filterNot { viewModel.isSameDay(it.chargeTimestamp) }
                val total = todayCharges.sumOf { it.amount }
                val previousDaysTotal = pastCharges.sumOf { it.amount }
                val byProfessional = todayCharges.groupBy { it.professionalName }
                viewModel.getUiState().update {
                    it.copy(
                        chargesByProfessional = byProfessional,
                        grandTotal = total,
                        previousDaysTotal = previousDaysTotal,
                        error = null,
                        successMessage = null,
                    )
                }
            }
            6 -> {
                val holder = owner as KeyboardHolder
                // Below API level 34 this emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    val imeManager = holder.getInputMethodManager()
                    val view = holder.view
                    KeyboardHider.hide(imeManager, view)
                }
            }
            7 -> {
                val event = value as SalonEvent
                (owner as ServicesViewModel).servicesState.value = event
            }
            else -> {
                // Every kind outside 0 to 7 is handled as a connection event.
                val connectionEvent = value as ConnectionEvent
                val counter = owner as CounterHolder
                // Starting events raise the counter, ending events lower it.
                when (connectionEvent) {
                    is ConnectionEvent.Connected, is ConnectionEvent.Reconnected -> {
                        counter.set(counter.get() + 1)
                    }
                    is ConnectionEvent.Lost, is ConnectionEvent.Retry, is ConnectionEvent.Disconnected -> {
                        counter.set(counter.get() - 1)
                    }
                }
            }
        }
    }

    /**
     * A null user only triggers reload. Otherwise the user is published, and the plan, the Google
     * flag and the business name are saved. The salon ID is saved and set on the repository only
     * when present. onUserLoaded runs in a new viewModelScope coroutine, so emit does not wait for
     * it.
     */
    private suspend fun onUserChanged(user: User?) {
        val viewModel = owner as DashboardViewModel
        if (user == null) {
            viewModel.reload()
            return
        }
        viewModel.selectedSalonIdFlow.value = user
        val preferences = viewModel.dataStore
        preferences.saveSubscriptionPlan(user.subscriptionPlan)
        val googleRefreshToken = user.googleRefreshToken
        // A null or blank refresh token is saved as not connected.
        preferences.saveGoogleConnected(!googleRefreshToken.isNullOrBlank())
        val salonId = user.salonId
        if (salonId != null) {
            preferences.saveSalonId(salonId)
            viewModel.dataRepository.setCurrentSalonId(salonId)
        }
        preferences.saveBusinessName(user.businessName)
        viewModel.viewModelScope.launch {
            viewModel.onUserLoaded(user)
        }
    }
}
