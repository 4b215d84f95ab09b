package app.professionals

import androidx.lifecycle.ViewModel
import sb.o0_2
import sb.x0_2

/**
 * The professionals screen's view model. Absent from the first commit; only what the code in the
 * build reads is here: the screen state (ProfessionalsUiState) that androidx.room.c_2 kind 13
 * updates from Room.
 */
class ProfessionalsViewModel : ViewModel() {
    val setupState: x0_2 = o0_2.c(ProfessionalsUiState())
}
