/*
 * Routes values from two flows into the dashboard's shared ui state. Index 0 treats each value as
 * a nullable User, and any other index treats it as UserPreferences. Every state write except the
 * null-user reset goes through a read, copy and compareAndSet loop, so concurrent writers to the
 * same state are not overwritten.
 */
package app.dashboard

import android.util.Log
import app.preferences.UserPreferences
import com.ixdenor.app.data.model.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Recibe los cambios del usuario (index 0) o de las preferencias (otro index) y actualiza el estado del panel.
 */
class DashboardCollector(
    val index: Int,
    val viewModel: DashboardViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                onUserChanged(value as User?)
            }

            else -> {
                // A value of any other type throws ClassCastException here.
                val prefs = value as UserPreferences
                val state = viewModel.uiState
                // Reintenta hasta que el estado se actualice sin cambios concurrentes
                while (true) {
                    val current = state.value
                    val next = current.copy(
                        isWhatsappActive = prefs.isWhatsappActive,
                        role = prefs.role
                    )
                    if (state.compareAndSet(current, next)) break
                }

                val role = prefs.role
                val name = prefs.professionalName
                // Role "Profesional" with a null, empty or whitespace-only name gives true; any
                // other role gives false whatever the name.
                val shouldShow = (role == "Profesional") && (name == null || name.isBlank())
                Log.d(
                    "DashboardViewModel",
                    "Verificando setup profesional: role=${role}, name=${name}, showSetup=$shouldShow"
                )
                // This is a separate loop from the first update, so observers may see the new role
                // before the new flag.
                while (true) {
                    val current = state.value
                    val next = current.copy(showProfessionalSetup = shouldShow)
                    if (state.compareAndSet(current, next)) break
                }
            }
        }
    }

    suspend fun onUserChanged(user: User?) {
        val state = viewModel.uiState
        if (user == null) {
            // Replaces the whole state, so every other field goes back to its default, including
            // the plan and role.
            state.value = DashboardUiState(isLoading = false)
            return
        }
        while (true) {
            val current = state.value
            val next = current.copy(subscriptionPlan = user.subscriptionPlan)
            if (state.compareAndSet(current, next)) break
        }
        // Persisting and refreshing happen only after the plan is already in the state.
        viewModel.dataStore.saveSubscriptionPlan(user.subscriptionPlan)
        viewModel.dataStore.writeString(user.businessName)
        viewModel.refreshDashboard()
    }
}
