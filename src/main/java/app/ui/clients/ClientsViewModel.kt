package app.ui.clients

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.data.local.clients.firestores.ClientsRepositoryImpl
import com.ixdenor.app.data.model.Client
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ui.ChatCoroutine
import sb.x0_2

private const val TAG = "ClientsViewModel"

/**
 * ViewModel dedicado exclusivamente al repositorio de CLIENTES.
 */
class ClientsViewModel(
    application: Application,
    internal val clientsRepository: ClientsRepositoryImpl
) : AndroidViewModel(application) {

    internal var currentSalonId: String? = null

    /**
     * This is writable within the module so ClientsSyncCoroutine can publish results, while
     * outside callers see the read-only clients. It starts as Idle.
     */
    internal val clientsMutableState: x0_2 = x0_2.of(MutableStateFlow<Any?>(ClientsResult.Idle))
    @Suppress("UNCHECKED_CAST")
    val clients: StateFlow<ClientsResult> = clientsMutableState.asStateFlow() as StateFlow<ClientsResult>

    init {
        Log.d(TAG, "VM: ViewModel init.")
        // ChatCoroutine kind 4: salon id from the repository, then the live list and the refresh.
        viewModelScope.launch { ChatCoroutine(this@ClientsViewModel, 4).invoke(this) }
    }

    /** Saves an edited client in the current salon (BookingLambda kind 4); nothing without a salon. */
    suspend fun updateClient(client: Client) {
        val salonId = currentSalonId ?: return
        clientsRepository.saveClient(salonId, client)
    }

    /** Soft-deletes a client of the current salon (ClientItemClickHandler); Room's active list drops it. */
    suspend fun deleteClient(clientId: String) {
        val salonId = currentSalonId ?: return
        clientsRepository.deleteClient(clientId, salonId)
    }

    /**
     * Agrega un cliente al salón actual y devuelve el cliente guardado;
     * null si no hay salón seleccionado o si el guardado falla.
     */
    suspend fun addClientAndReturnIt(
        firstName: String,
        lastName: String,
        phone: String,
        email: String = ""
    ): Client? {
        val salonId = currentSalonId ?: return null

        // Blank parts are dropped: (" Ana ", "") gives "Ana", and two blanks give an empty name.
        // phone is passed on untrimmed.
        val name = listOf(firstName.trim(), lastName.trim())
            .filter { it.isNotEmpty() }
            .joinToString(" ")

        val newClient = Client("", name, phone, email, "", true, null)

        // A failed Result and a thrown Exception both end as null.
        return try {
            clientsRepository.saveClient(salonId, newClient).getOrNull()
        } catch (e: Exception) {
            Log.e(TAG, "addClientAndReturnIt error: ${e.message}", e)
            null
        }
    }

}
