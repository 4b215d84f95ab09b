/*
 * Puts four unrelated callbacks behind one suspend function with two untyped arguments, chosen by
 * mode and cast at run time. Mode 0, mode 2 and every other value except 1 treat the second
 * argument as a caught Throwable and write its message into the owner's state with loading
 * switched off. Mode 1 builds a ConfigurationUiState from a schedule map and settings. A wrong
 * owner or argument type fails with ClassCastException.
 */
package app.article.screen

import app.appointments.AppointmentsViewModel
import com.ixdenor.app.data.model.Horario
import com.ixdenor.app.data.model.Settings
import configui.ConfigurationUiState
import configui.HoursViewModel
import java.util.TimeZone
import kotlinx.coroutines.flow.update

class ErrorHandlingTask(
    private val mode: Int,
    private val owner: Any?,
) : suspend (Any?, Any?) -> Any? {
    /** As a suspend lambda (mode 1 is the hours flow's combine). */
    override suspend fun invoke(first: Any?, second: Any?): Any? = run(first, second)

    // Mode 1 receives a map and the settings; the other modes receive a collector and the caught error.
    suspend fun run(first: Any?, second: Any?): Any {
        when (mode) {
            0 -> {
                val throwable = second as Throwable
                val state = (owner as ArticleViewModel).getStateFlow()
                state.update { it.copy(isLoadingInitial = false, error = throwable.localizedMessage) }
                return Unit
            }
            1 -> {
                val map = first as Map<String, Horario>
                val settings = second as Settings
                val availableIDs = TimeZone.getAvailableIDs()
                // The two boolean arguments are fixed as false then true, and the zone list holds
                // every ID that TimeZone reports as available.
                return ConfigurationUiState(false, true, map, settings, availableIDs.toList())
            }
            2 -> {
                val throwable = second as Throwable
                val state2 = (owner as HoursViewModel).getUiState()
                state2.update {
                    it.copy(isLoading = false, saveSuccess = false, error = throwable.localizedMessage)
                }
                return Unit
            }
            else -> {
                // Unlike modes 0 and 2, this branch uses throwable.message rather than
                // localizedMessage, prefixed with a fixed Spanish text.
                val throwable = second as Throwable
                val loggedSimultaneousConflicts = (owner as AppointmentsViewModel).getState()
                loggedSimultaneousConflicts.update { state ->
                    state.copy(
                        isLoading = false,
                        error = "Error al cargar citas: ${throwable.message}",
                    )
                }
                return Unit
            }
        }
    }
}
