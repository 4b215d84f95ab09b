package app.admin

/**
 * Estado de UI del panel de administración
 */
data class AdminPanelUiState(
    // PRICING
    val currentPrice: Double = 0.0,
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val successMessage: String? = null,
    val errorMessage: String? = null
)
