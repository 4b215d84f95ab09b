/*
 * Runs one of several callback bodies, chosen by the branch number fixed at construction, so one
 * function type can act as a list builder, a dialog confirmation, a lifecycle effect, a dispatcher
 * cancellation hook or a preference setter. Each branch casts target, state and the single
 * argument to the types it expects, and a mismatch throws ClassCastException. Branches 3 and 6
 * return the result of onDispose, so they only work as DisposableEffect bodies. Every other branch
 * returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.booking

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.appointments.AppointmentsViewModel
import app.calendar.CalendarViewModel
import app.items.ItemsUiState
import app.items.ItemsViewModel
import app.settings.Language
import app.theme.ThemePreferences
import app.ui.clients.ClientsViewModel
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Horario
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BookingLambda(
    private val branch: Int,
    private val target: Any?,
    private val state: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val durations = target as List<*>
                val selectedDuration = state as MutableIntState
                val lazyListScope = p1 as LazyListScope
                // Rows are drawn by LazyItemContent branch 0, which reads a duration by index and
                // writes the tapped value into selectedDuration.
                val itemContent = LazyItemContent(0, durations, selectedDuration)
                // Adds one item per duration, addressed by position, so an empty list adds no
                // items.
                lazyListScope.items(durations.size) { index -> itemContent(this, index) }
            }
            1 -> {
                val options = target as List<*>
                val selection = state as MutableState<*>
                val lazyListScope = p1 as LazyListScope
                val itemContent = ListItemContent(options, selection, 0)
                // No key factory is given, so items are identified by position, and every item
                // gets a null content type.
                lazyListScope.items(options.size, null, { null }) { index -> itemContent(this, index) }
            }
            2 -> {
                val viewModel = target as AppointmentsViewModel
                val appointmentToChargeState = state as MutableState<Appointment?>
                val appointmentToCharge = p1 as Appointment
                // The pending-charge state is cleared before the update, so the prompt it drives
                // closes. The appointment itself comes from p1, not from this state.
                appointmentToChargeState.value = null
                // For example, an appointment with any status becomes a copy with status
                // COMPLETED, and that same copy is passed to both the update and the payment
                // state.
                val completedAppointment = appointmentToCharge.copy(status = AppointmentStatus.COMPLETED)
                viewModel.updateAppointment(completedAppointment)
                // Open the payment step for the appointment that was just completed
                viewModel.uiStateFlow.update {
                    it.copy(showPaymentDialog = true, appointmentToPay = completedAppointment)
                }
                return Unit
            }
            3 -> {
                val lifecycleOwner = target as LifecycleOwner
                val viewModel = state as AppointmentsViewModel
                val effectScope = p1 as DisposableEffectScope
                // Forwards each lifecycle event of the owner to the view model while the effect is
                // active.
                val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
                lifecycleOwner.lifecycle.addObserver(observer)
                // Removing the observer on dispose stops events from reaching the view model once
                // the effect leaves composition or its keys change.
                return effectScope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            4 -> {
                val viewModel = target as ClientsViewModel
                val clientToEdit = state as MutableState<Client?>
                val client = p1 as Client
                // The update runs in viewModelScope, so closing the edit dialog does not cancel
                // it. The edit state is cleared at once, without waiting for the update to finish.
                viewModel.viewModelScope.launch { viewModel.updateClient(client) }
                clientToEdit.value = null
            }
            5 -> {
                val day = target as String
                val schedules = state as MutableState<Map<String, Horario>>
                val nuevoHorario = p1 as Horario
                // A new map is built so the state sees a changed value. An existing entry for day
                // is replaced, so {a→h1} + (a→h2) gives {a→h2}.
                schedules.value = schedules.value + (day to nuevoHorario)
            }
            6 -> {
                val lifecycleOwner = target as LifecycleOwner
                val viewModel = state as CalendarViewModel
                val effectScope = p1 as DisposableEffectScope
                val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
                lifecycleOwner.lifecycle.addObserver(observer)
                return effectScope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            7 -> {
                // Handler.removeCallbacks matches by Runnable identity, so only posts of this
                // exact block are removed.
                val dispatcher = target as HandlerContext
                val block = state as Runnable
                p1 as Throwable?
                // Cancelled before running: drop the pending callback
                dispatcher.handler.removeCallbacks(block)
            }
            8 -> {
                val uiState = target as State<ItemsUiState>
                val viewModel = state as ItemsViewModel
                val lazyListScope = p1 as LazyListScope
                // The list is read once from the current state, and the key lambda below indexes
                // this same snapshot.
                val items = uiState.value.items
                val itemContent = ListItemContent(items, viewModel, 1)
                // Keying by id keeps each item's state with the same entry when the list is
                // reordered or entries are inserted.
                lazyListScope.items(items.size, { index -> items[index].id }, { null }) { index ->
                    itemContent(this, index)
                }
            }
            9 -> {
                val scope = target as CoroutineScope
                val preferences = state as ThemePreferences
                val isEnabled = p1 as Boolean
                // setDarkMode is a suspend call, so it is launched in the given scope.
                scope.launch { preferences.setDarkMode(isEnabled) }
            }
            else -> {
                val activity = target as Activity?
                val context = state as Context
                val lang = p1 as Language
                // With no activity, the language is neither saved nor applied.
                if (activity != null) {
                    val code = lang.code
                    val sharedPreferences = context.getSharedPreferences("peluqueria_app_prefs", Context.MODE_PRIVATE)
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the value can be read again right away.
                    sharedPreferences.edit().putString("selected_language", code).apply()
                    // Recreate after the current frame so the new language is applied
                    activity.window.decorView.post { activity.recreate() }
                }
                return Unit
            }
        }
        return Unit
    }
}
