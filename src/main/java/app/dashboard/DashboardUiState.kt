/*
 * Holds an immutable snapshot of the dashboard screen, which is changed only by copying it with
 * new field values.
 */
package app.dashboard

/**
 * A freshly built state has isLoading true. The null-user reset builds one with isLoading false,
 * so the defaults also stand for an empty, loaded dashboard.
 */
data class DashboardUiState(
    val upcomingAppointments: List<com.ixdenor.app.data.model.Appointment> = emptyList(),
    val pendingReconciliationCount: Int = 0,
    val activeProfessionalsCount: Int = 0,
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val userName: String = "Usuario",
    val isWhatsappActive: Boolean = false,
    val role: String? = null,
    val subscriptionPlan: String? = null,
    val showProfessionalSetup: Boolean = false,
    val professionalSetupInProgress: Boolean = false,
    val professionals: List<com.ixdenor.app.data.model.Professional> = emptyList(),
    val selectedProfessionalName: String? = null,
    /** A notice for app.ui.CardContent kind 7; nothing sets one. */
    val notice: String? = null
)
