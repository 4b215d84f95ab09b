/*
 * One immutable snapshot of the services screen's loading flag, lists and error.
 */
package app.services

data class ServicesUiState(
    val isLoading: Boolean,
    val services: List<com.ixdenor.app.data.model.Service>,
    val professionals: List<com.ixdenor.app.data.model.Professional>,
    val error: String?
)
