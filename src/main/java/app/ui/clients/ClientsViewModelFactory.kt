/*
 * Builds a ClientsViewModel by wiring the injected local repository, ClientsRepository and
 * SyncTimestampManager into a fresh ClientsRepositoryImpl that runs on its own scope.
 */
package app.ui.clients

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.clients.ClientLocalRepository
import com.ixdenor.app.data.local.clients.firestores.ClientsRepository
import com.ixdenor.app.data.local.clients.firestores.ClientsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ClientsViewModelFactory(
    private val application: Application,
    private val clientLocalRepository: ClientLocalRepository,
    private val clientsFirestoreOps: ClientsRepository,
    private val syncTimestampManager: SyncTimestampManager
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so create(ViewModel::class.java) returns a
        // ClientsViewModel too. Unrelated classes reach the throw.
        if (modelClass.isAssignableFrom(ClientsViewModel::class.java)) {
            // Each call makes a new scope. SupervisorJob keeps one failed child from cancelling
            // the others, and the work runs on Dispatchers.IO.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val repo = ClientsRepositoryImpl(clientLocalRepository, clientsFirestoreOps, syncTimestampManager, scope)
            return ClientsViewModel(application, repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
