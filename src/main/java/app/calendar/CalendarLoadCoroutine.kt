/*
 * Extension routines for the calendar model: one loads the active professionals once, may
 * preselect a professional, then starts the appointment load; the other animates a press scale.
 */
package app.calendar

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import com.ixdenor.app.data.local.professionals.toProfessional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun CalendarViewModel.loadProfessionals(
    selectedAgenda: Boolean,
    nombreProfesional: String?
) {
    try {
        val professionals = professionalsRepository.getActiveProfessionals(salonId).first().map { it.toProfessional() }
        mutableUiState.update { it.copy(availableProfessionals = professionals, isLoadingProfessionals = false) }

        // Only when no agenda was chosen and a non-blank value is given does that value become
        // selectedProfessionalId, which applyFilters then matches against each appointment's
        // professionalId.
        if (!selectedAgenda && !nombreProfesional.isNullOrBlank()) {
            Log.d("CalendarViewModel", "✅ Usando professionalId del localStorage: $nombreProfesional")
            mutableUiState.update {
                it.copy(
                    selectedProfessionalId = nombreProfesional,
                )
            }
        }
        // loadAppointments only launches its own job, so failures there land in
        // calendarErrorMessage, not in the catch below.
        loadAppointments()
    } catch (e: Exception) {
        mutableUiState.update {
            it.copy(
                isLoadingProfessionals = false,
                professionalsErrorMessage = "Error: ${e.message}",
            )
        }
    }
}
internal suspend fun Animatable<Float, AnimationVector1D>.animateScale(isPressed: Boolean, animationSpec: AnimationSpec<Float>) {
    val targetScale = if (isPressed) 1f else 0.8f
    animateTo(targetValue = targetScale, animationSpec = animationSpec)
}
