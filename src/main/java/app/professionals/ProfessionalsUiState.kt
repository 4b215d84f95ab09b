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
) {
    /** The screen's names (ProfessionalsScreenContent variant 1) for the first load and the error. */
    val isLoading: Boolean get() = isLoadingInitial
    val errorMessage: String? get() = error

    companion object {
        /** copy(isLoadingInitial, error) as the Java error collectors call it (their copy$default masks 1003/1007). */
        @JvmStatic
        fun withError(state: ProfessionalsUiState, isLoadingInitial: Boolean, error: String) =
            state.copy(isLoadingInitial = isLoadingInitial, error = error)
    }
}
