/*
 * Holds the chat-invitation screen state, which starts in loading. At construction it either
 * records an invalid-salon error or launches the shared coroutine that writes the chat link and
 * message into the same flow.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.data.whatsapp.WhatsappRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WhatsappChatViewModel(
    repository: WhatsappRepository, // No se usa
    internal val salonId: String?
) : ViewModel() {

    internal val _uiState = MutableStateFlow(
        WhatsappActivationUiState(isLoading = true)
    )

    val uiState: StateFlow<WhatsappActivationUiState> = _uiState.asStateFlow()

    internal val chatUrl = "https://chat-bot.example/chat"

    /**
     * chatUrl and _uiState are declared above this block, so both are already assigned when the
     * generation that reads them is launched.
     */
    init {
        if (salonId.isNullOrBlank()) {
            _uiState.update { it.copy(isLoading = false, error = "ID de salón no válido.") }
        } else {
            // Llama a la función para generar la URL y el mensaje
            generateChatUrlAndMessage()
        }
    }

    private fun generateChatUrlAndMessage() {
        viewModelScope.launch {
            ChatCoroutine(this@WhatsappChatViewModel, 0).invoke(this)
        }
    }
}
