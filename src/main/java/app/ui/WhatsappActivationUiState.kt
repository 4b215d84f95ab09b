package app.ui

/**
 * The bot link screen's state (WhatsappChatViewModel, ChatCoroutine kind 0): loading, the error
 * message, the salon's chat URL and the WhatsApp message built around it.
 */
data class WhatsappActivationUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val chatUrl: String? = null,
    val whatsappMessage: String? = null,
)
