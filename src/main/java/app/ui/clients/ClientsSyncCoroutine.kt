/*
 * Runs one of two client jobs for a salon on behalf of a ClientsViewModel, chosen by kind when
 * invoked as a suspending function of a CoroutineScope. Kind 0 keeps collecting the repository's
 * active-client flow and writes each list into the view model's clientsMutableState as
 * ClientsSuccess. That call suspends until the flow ends or the caller is cancelled. Any other
 * kind, not only 1, calls refreshClients once and only logs how it went.
 */
package app.ui.clients

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

private const val TAG = "ClientsViewModel"

/**
 * Corrutinas de clientes de [ClientsViewModel] para un salón.
 *
 * Kind 0: observa los clientes activos del salón y los publica en `clients`.
 * Kind 1: solicita un refresco de clientes del salón y registra el resultado.
 */
internal class ClientsSyncCoroutine(
    private val salonId: String,
    private val viewModel: ClientsViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                Log.d(TAG, "VM_OBSERVER: Observando cambios de clientes desde el repositorio para $salonId")
                // Flow errors are logged by catch and then end the collection. No ClientsError is
                // published, so clients keeps its last value.
                viewModel.clientsRepository.getActiveClients(salonId)
                    .catch { throwable ->
                        Log.e(TAG, "VM_OBSERVER_ERROR: Error observando clientes de $salonId: ${throwable.message}", throwable)
                    }
                    .collectLatest { result ->
                        Log.v(TAG, "VM_OBSERVER_EMIT: Emitiendo estado del flow para $salonId: ${result::class.java.simpleName}")
                        viewModel.clientsMutableState.value = ClientsSuccess(result)
                    }
            }
            else -> {
                Log.i(TAG, "VM_REFRESH: Solicitando refresco de clientes para salón: $salonId")
                val outcome = viewModel.clientsRepository.refreshClients(salonId)
                val failure = outcome.exceptionOrNull()
                if (failure != null) {
                    Log.w(TAG, "VM_REFRESH_WARN: Falló el refresco de clientes para $salonId: ${failure.message}", failure)
                } else {
                    Log.i(TAG, "VM_REFRESH: Refresco de clientes completado para $salonId.")
                }
            }
        }
    }
}
