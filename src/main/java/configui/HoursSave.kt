package configui

import androidx.lifecycle.viewModelScope
import app.article.screen.ErrorHandlingTask
import com.ixdenor.app.data.model.Horario
import com.ixdenor.app.data.model.Settings
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The opening-hours save, joined from the pieces the first commit holds for it: both repository
 * writes combined by BothEnabledSuspendLambda (true only when both succeeded), a failure handled by
 * ErrorHandlingTask mode 2, the result merged into the state by HoursStateEmitter (index 1).
 */
object HoursSave {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun save(viewModel: HoursViewModel, schedules: Map<*, *>, settings: Settings) {
        viewModel.getUiState().update { it.copy(isLoading = true, error = null, saveSuccess = false) }
        viewModel.viewModelScope.launch {
            val repository = viewModel.configRepository
            combine(
                repository.saveHorarios(schedules as Map<String, Horario>),
                repository.saveSettings(settings),
                BothEnabledSuspendLambda(3, null) as suspend (Boolean, Boolean) -> Boolean,
            )
                .catch { ErrorHandlingTask(2, viewModel).run(this, it) }
                .collect(HoursStateEmitter(viewModel, 1))
        }
    }
}
