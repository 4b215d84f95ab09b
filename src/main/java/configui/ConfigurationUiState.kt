package configui

import com.ixdenor.app.data.model.Horario
import com.ixdenor.app.data.model.Settings

/**
 * The defaults describe a state before anything has loaded: loading, signed out, no schedules, no
 * error, no save. error and saveSuccess are separate flags, so callers must reset each one.
 */
data class ConfigurationUiState(
    // Indica si se están cargando los datos de configuración
    val isLoading: Boolean = true,
    
    // Indica si el usuario está autenticado
    val isUserAuthenticated: Boolean = false,
    
    // Mapa de horarios
    val horarios: Map<String, Horario> = mapOf(),
    
    // Configuración general
    val settings: Settings = Settings(),
    
    // Lista de zonas horarias disponibles
    val availableTimezones: List<String> = listOf(),
    
    // Mensaje de error si hay
    val error: String? = null,
    
    // Indica si se completó exitosamente una acción de guardado
    val saveSuccess: Boolean = false
) {
    companion object {
        /**
         * The copy Java calls (HoursStateEmitter, mask 62): bit i of the mask set keeps field i. Only
         * isLoading (bit 0) and saveSuccess (bit 6) can change here; the two middle values stand for
         * fields the only caller keeps.
         */
        @JvmStatic
        fun copy(state: ConfigurationUiState, isLoading: Boolean, unused1: Any?, unused2: Any?, saveSuccess: Boolean, mask: Int) =
            state.copy(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                saveSuccess = if (mask and 64 != 0) state.saveSuccess else saveSuccess,
            )
    }
}
