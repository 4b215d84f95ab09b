package app.professionals

import com.ixdenor.app.data.model.Professional

/**
 * The first state shows initial loading. Saves are skipped while salonId is null.
 */
data class ProfessionalsUiState(
    val professionals: List<Professional> = emptyList(),
    val availableServices: List<String> = emptyList(),
    val isLoadingInitial: Boolean = true,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
    val selectedProfessional: Professional? = null,
    val salonId: String? = null,
    val userRole: String? = null,
    val userProfessionalId: String? = null
)
