/*
 * Runs one of two suspend branches for an owner, chosen by caseIndex. Branch 0 refreshes the
 * owner's professionals through the repository and logs the result. It then restarts incremental
 * sync from the stored timestamp, writes any thrown exception into uiState, and clears
 * isLoadingInitial when it finishes. Any other value passes the repository's active-professionals
 * source through helper calls together with a ProfessionalsErrorCollector.
 */
package app.professionals

import android.util.Log
import java.util.Date
import kotlinx.coroutines.flow.update
import pb.c0_2
import sb.o0_2
import app.professionals.ProfessionalsErrorCollector as ActiveProfessionalsHandler

internal class ProfessionalsSyncAction(
    private val viewModel: ProfessionalsViewModel,
    private val ownerId: String,
    private val caseIndex: Int,
) : suspend (c0_2) -> Unit {

    // 0 refreshes the professionals and restarts the incremental sync; any other value observes the active ones
    override suspend fun invoke(scope: c0_2) {
        when (caseIndex) {
            0 -> {
                val userId = ownerId
                val repo = viewModel.repository
                val _uiState = viewModel.uiState
                try {
                    val source = repo.refreshProfessionals(userId)
                    // A failed refresh result is only logged and sync still restarts below, so
                    // uiState.error is set only when an exception is thrown.
                    source.fold(
                        onSuccess = { Log.d("ProfessionalsVM", "VM_SYNC: refreshProfessionals completado exitosamente para $userId.") },
                        onFailure = { Log.w("ProfessionalsVM", "VM_SYNC: refreshProfessionals falló para $userId: ${it.message ?: "Error desconocido durante la sincronización"}") }
                    )
                    val lastTimestamp = repo.getLastSyncTimestamp(userId)
                    // With no stored timestamp, Date(0), the epoch, starts incremental sync from
                    // the beginning.
                    viewModel.restartIncrementalSync(userId, lastTimestamp ?: Date(0))
                } catch (e: Exception) {
                    Log.e("ProfessionalsVM", "VM_SYNC: Error general durante la inicialización de datos y refresh", e)
                    _uiState.update { currentState ->
                        currentState.copy(error = "Error al cargar datos: ${e.localizedMessage}")
                    }
                } finally {
                    // This runs after both success and failure, so the initial loading flag is
                    // cleared either way.
                    _uiState.update { it.copy(isLoadingInitial = false) }
                }
            }
            else -> o0_2.i(
                sb.q_2(
                    o0_2.k(viewModel.repository.getActiveProfessionals(ownerId)),
                    ActiveProfessionalsHandler(viewModel, null, 0)
                ),
                androidx.room.c_2(viewModel, null, 13)
            )
        }
    }
}
