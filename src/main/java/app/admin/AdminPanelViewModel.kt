/*
 * Keeps the admin pricing screen's state in one StateFlow and keeps it in step with a single
 * Firestore document, app_config/pricing. Construction starts a read of the stored price, and
 * savePrice writes a new price and then starts a timer that clears the success message. Both paths
 * change the same state through copies, so the loading, saving, success and error fields move
 * together. A new save first cancels any pending clear timer.
 */
package app.admin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines3.FirebaseManager
import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * ViewModel para el panel de administración
 */
class AdminPanelViewModel : ViewModel() {

    /**
     * Private mutable state. Each update replaces the whole value with a copy of the current one.
     */
    private val _uiState = MutableStateFlow(AdminPanelUiState())
    val uiState: StateFlow<AdminPanelUiState> = _uiState.asStateFlow()

    /**
     * Holds the coroutine that clears the success message, so a later save can cancel it.
     */
    private var hideSuccessJob: Job? = null

    /** The state as ActionSuspendLambda kind 1 (the price load) writes it. */
    val pricingState get() = _uiState

    init {
        // The load starts at construction. isLoading starts true by default and becomes false
        // whichever way the read ends.
        loadCurrentPrice()
    }

    private fun loadCurrentPrice() {
        viewModelScope.launch {
            try {
                val snapshot = getPricingDocument().get().await()
                // A missing field reads as 0.0 instead of failing.
                val price = snapshot.getDouble("app_price") ?: 0.0
                _uiState.update { it.copy(currentPrice = price, isLoading = false) }
            } catch (e: Exception) {
                // On failure currentPrice keeps its default, and the exception's message, which
                // may be null, becomes the error.
                _uiState.update { it.copy(isLoading = false, errorMessage = e.message) }
            }
        }
    }

    fun savePrice(newPrice: Double) {
        // Cancelled first so that an earlier timer can't clear the message this save is about to
        // show.
        hideSuccessJob?.cancel()
        viewModelScope.launch {
            try {
                // Both messages are cleared first, so a stale result never shows while the write
                // is running.
                _uiState.update { it.copy(isSaving = true, successMessage = null, errorMessage = null) }
                val data = hashMapOf(
                    "app_price" to newPrice,
                    "updated_at" to System.currentTimeMillis(),
                    "currency" to "ARS"
                )
                // A set without merge replaces the whole document with these three fields.
                getPricingDocument().set(data).await()
                _uiState.update {
                    it.copy(
                        currentPrice = newPrice,
                        isSaving = false,
                        successMessage = "Precio actualizado correctamente"
                    )
                }
                // Oculta el mensaje de éxito después de unos segundos
                hideSuccessJob = viewModelScope.launch {
                    // If a save succeeds at time t, its message is gone at t + 3 s unless another
                    // save cancels this job first.
                    delay(3000L)
                    _uiState.update { it.copy(successMessage = null) }
                }
            } catch (e: Exception) {
                // isSaving is reset here too, so a failed write doesn't leave the screen stuck in
                // saving. currentPrice keeps its last value.
                _uiState.update { it.copy(isSaving = false, errorMessage = "Error al guardar: ${e.message}") }
            }
        }
    }

    /**
     * Obtiene la referencia al documento de precios en Firestore
     */
    private fun getPricingDocument(): DocumentReference =
        FirebaseManager.getAdminFirestore()
            .collection("app_config")
            .document("pricing")

    /**
     * Exposes the private document reference to code outside the class.
     */
    companion object {
        /** The pricing document as ActionSuspendLambda kind 1 reads it. */
        fun pricingDocument(viewModel: AdminPanelViewModel): DocumentReference = viewModel.getPricingDocument()
    }
}
