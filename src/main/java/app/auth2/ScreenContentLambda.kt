package app.auth2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.dashboard.SalonDashboardViewModel
import kotlinx.coroutines.launch

/**
 * Saves a professional's name and specialty; a blank name is only logged.
 */
class ScreenContentLambda(val viewModel: SalonDashboardViewModel) : (String, String) -> Unit {

    override fun invoke(name: String, specialty: String) {
        // isBlank also rejects whitespace-only names. Nothing is saved, and the caller gets no
        // signal.
        if (name.isBlank()) {
            Log.e("DashboardViewModel", "❌ Nombre del profesional vacío")
        } else {
            // The save runs in the ViewModel's scope, so it is not cancelled when the caller
            // leaves composition.
            viewModel.viewModelScope.launch(block = ProfessionalNameCoroutine(viewModel, name, specialty))
        }
    }
}
