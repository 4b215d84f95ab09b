package app.professionals

import androidx.lifecycle.ViewModel
import app.preferences.UserPreferencesStore
import kotlinx.coroutines.flow.MutableStateFlow
import sb.o0_2
import sb.x0_2

/**
 * The professionals screen's view model. Absent from the first commit; only what the code in the
 * build reads is here: the screen state (ProfessionalsUiState) that androidx.room.c_2 kind 13
 * updates from Room.
 */
class ProfessionalsViewModel(
    /** The preferences ActionSuspendLambda kind 10 reads the user's role and professional id from. */
    val repository: UserPreferencesStore,
) : ViewModel() {
    val setupState: x0_2 = o0_2.c(ProfessionalsUiState())

    /** The same state, typed, as ActionSuspendLambda kind 10 updates it. */
    @Suppress("UNCHECKED_CAST")
    val uiState: MutableStateFlow<ProfessionalsUiState> get() = setupState as MutableStateFlow<ProfessionalsUiState>
}
