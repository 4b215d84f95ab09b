package app.dashboard

import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model behind a professional's add dialog, as MultiActionCoroutine kind 14 (its
 * registration body) reads it. Absent from the first commit: only that kind names it (under the
 * name DashboardViewModel, whose class in this package is the dashboard's own and has none of
 * these members). Only the members the kind reads.
 */
class ProfessionalRegistrationViewModel(
    @JvmField val professionalsRepository: ProfessionalsRepository,
    @JvmField val salonId: String
) {
    /** Where the dialog's events go (the new record's announcement, the close). */
    @JvmField
    val eventDispatcher = EventDispatcher()

    @JvmField
    val uiState = MutableStateFlow(ProfessionalRegistrationState())

    class EventDispatcher {
        @JvmField
        val channel = Channel<Any?>(Channel.BUFFERED)
    }
}

/** The add dialog's state. */
data class ProfessionalRegistrationState(
    val isSaving: Boolean = false,
    val errorMessage: String? = null,
    val showAddDialog: Boolean = false
)
