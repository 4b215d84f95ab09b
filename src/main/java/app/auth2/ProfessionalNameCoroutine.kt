package app.auth2

import android.util.Log
import app.dashboard.SalonDashboardViewModel
import app.preferences.PairEmitter
import com.ixdenor.app.data.model.Professional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.Date

/**
 * The professional setup card's save (ScreenContentLambda): the professional is added to the
 * salon, its name and id are saved in the preferences (which hides the card), and the list is
 * refreshed. Absent from the first commit: written from its caller and the dashboard's own
 * pending-professional creation.
 */
class ProfessionalNameCoroutine(
    val viewModel: SalonDashboardViewModel,
    val name: String,
    val specialty: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val salonId = viewModel.salonId
        viewModel.uiState.update { it.copy(professionalSetupInProgress = true, error = null) }
        try {
            val professional = Professional(
                salonId = salonId,
                name = name.trim(),
                specialties = if (specialty.isBlank()) emptyList() else listOf(specialty.trim()),
                isActive = true,
                createdAt = Date()
            )
            val result = viewModel.professionalsRepository.addProfessional(salonId, professional)
            val professionalId = result.getOrNull()
            if (professionalId != null) {
                viewModel.professionalsRepository.updateLocalProfessional(salonId, professional.copy(id = professionalId), "ADDED")
                a.a_2.r(viewModel.dataStore.dataStore, PairEmitter(professional.name, 0, professionalId, null))
                viewModel.uiState.update { it.copy(showProfessionalSetup = false) }
            } else {
                viewModel.uiState.update { it.copy(error = "Error al registrar el profesional: ${result.exceptionOrNull()?.message}") }
            }
        } catch (e: Exception) {
            Log.e("DashboardViewModel", "❌ Error registrando el profesional", e)
            viewModel.uiState.update { it.copy(error = "Error al registrar el profesional: ${e.message}") }
        } finally {
            viewModel.uiState.update { it.copy(professionalSetupInProgress = false) }
        }
    }
}
