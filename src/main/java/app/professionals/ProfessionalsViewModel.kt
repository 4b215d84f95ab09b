package app.professionals

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.UserPreferencesStore
import app.roleselection.ActionSuspendLambda
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepository
import com.ixdenor.app.data.model.Professional
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sb.o0_2
import sb.x0_2

/**
 * The professionals screen's view model. Absent from the first commit; written from what its callers
 * read: the state (ProfessionalsUiState, which androidx.room.c_2 kind 13 fills from Room), the
 * repository, the salon source (the user's preferences), the incremental sync's restart, update and delete.
 */
class ProfessionalsViewModel(
    val repository: ProfessionalsRepository,
    /** The preferences: the salon id, and the role and professional id ActionSuspendLambda kind 10 reads. */
    val salonSource: UserPreferencesStore,
) : ViewModel() {
    val setupState: x0_2 = o0_2.c(ProfessionalsUiState())

    /** The same state, typed, as its writers update it. */
    @Suppress("UNCHECKED_CAST")
    val uiState: MutableStateFlow<ProfessionalsUiState> get() = setupState as MutableStateFlow<ProfessionalsUiState>

    /** The state as the screen and ProfessionalSaveHandler read it. */
    val state: StateFlow<ProfessionalsUiState> get() = uiState

    private var incrementalSync: Job? = null

    init {
        viewModelScope.launch {
            ActionSuspendLambda(this@ProfessionalsViewModel, 10).invoke(null)
            val salonId = salonSource.preferences.first().salonId
            if (salonId.isNullOrBlank()) {
                uiState.update { it.copy(isLoadingInitial = false, error = "Salón no identificado.") }
                return@launch
            }
            uiState.update { it.copy(salonId = salonId) }
            // Room's list, then the refresh that restarts the incremental sync (ProfessionalsSyncAction 1 and 0).
            launch { ProfessionalsSyncAction(this@ProfessionalsViewModel, salonId, 1).invoke(this) }
            launch { ProfessionalsSyncAction(this@ProfessionalsViewModel, salonId, 0).invoke(this) }
        }
    }

    /** Follows Firestore's changes after [since] into Room; a new call replaces the running one. */
    fun restartIncrementalSync(salonId: String, since: Date) {
        incrementalSync?.cancel()
        incrementalSync = viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            repository.getProfessionalsAfter(salonId, since)
                .catch(ProfessionalsErrorCollector(this@ProfessionalsViewModel, null, 1) as suspend kotlinx.coroutines.flow.FlowCollector<Pair<Professional, String>>.(Throwable) -> Unit)
                .collect { (professional, changeType) -> repository.updateLocalProfessional(salonId, professional, changeType) }
        }
    }

    /** Saves an edited professional (ProfessionalSaveHandler kind 1); Room follows through the sync. */
    suspend fun updateProfessional(salonId: String, professional: Professional) {
        repository.updateProfessional(salonId, professional).onFailure { e ->
            Log.e("ProfessionalsVM", "VM: Error al actualizar profesional", e)
            uiState.update { it.copy(error = "Error al actualizar profesional: ${e.localizedMessage}") }
        }
    }

    /** Deletes a professional of the salon (the card's delete button). */
    fun deleteProfessional(professional: Professional) {
        val salonId = state.value.salonId ?: return
        viewModelScope.launch {
            repository.deleteProfessional(salonId, professional.id).onFailure { e ->
                uiState.update { it.copy(error = "Error al eliminar profesional: ${e.localizedMessage}") }
            }
        }
    }
}
