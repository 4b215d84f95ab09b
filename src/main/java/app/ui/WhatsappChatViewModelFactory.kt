/*
 * Builds WhatsappChatViewModel with the stored repository and salon id whenever the requested
 * class accepts it; any other class makes create throw IllegalArgumentException.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixdenor.app.data.whatsapp.WhatsappRepository

class WhatsappChatViewModelFactory(
    private val repository: WhatsappRepository,
    private val salonId: String?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(WhatsappChatViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WhatsappChatViewModel(repository, salonId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
