/*
 * Runs one of five coroutine jobs against CalendarViewModel, chosen by an integer kind: loading
 * preferences and role, collecting the appointment, client and service streams, or copying
 * upcoming appointments into the device calendar. Every state change goes through a compareAndSet
 * retry loop on the view model's shared mutable UI state, so an update built from a stale value is
 * rebuilt from the latest one. loadPreferences reads the preferences once and then launches the
 * client, service and professional loads in viewModelScope, so those loads start only after the
 * role is known. The collectors suspend as long as their flows emit.
 */
package app.calendar

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.data.calendar.AndroidCalendarSync
import com.ixdenor.app.data.model.AppointmentStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * The calendar's loading and sync coroutines by kind: 0 preferences and role (then clients,
 * services and professionals), 1 past and upcoming appointments, 2 active clients, 3 services,
 * 4 the sync to the phone's calendar (CalendarLaunchAction kind 0).
 */
internal class CalendarSyncTask(
    private val viewModel: CalendarViewModel,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any kind other than 0 to 3, including negatives, runs the calendar sync.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> loadPreferences()
        1 -> collectAppointments()
        2 -> collectActiveClients()
        3 -> collectServices()
        else -> syncWithAndroidCalendar()
    }

    /**
     * The getter re-reads the view model field on each access; each method reads it once into
     * current.
     */
    private val uiState get() = viewModel.mutableUiState

    suspend fun loadPreferences() {
        val current = uiState
        val salonId = viewModel.salonId
        // first() suspends until one preferences value arrives and ignores any later changes.
        val prefs = viewModel.getPreferencesInternal().preferences.first()
        val role = prefs.role
        val professionalId = prefs.professionalId

        // Only the role "Dueño", in any letter case, sets canChangeProfessionalFilter to true and
        // is passed on as isOwner to loadProfessionals.
        val isOwner = role.equals("Dueño", ignoreCase = true)

        // The copy is written only if the state is still the object it was copied from; if not,
        // the loop re-reads and copies again, so fields changed by other writers are kept.
        do {
            val previousState = current.value
            val updated = previousState.copy(
                userRole = role,
                canChangeProfessionalFilter = isOwner
            )
        } while (!current.compareAndSet(previousState, updated))

        // Clients are collected only for a non-empty salon id, while services are always
        // collected; each runs in its own coroutine, so this method does not wait on either
        // collection.
        if (salonId.isNotEmpty()) {
            viewModel.viewModelScope.launch { collectActiveClients() }
        }

        viewModel.viewModelScope.launch { collectServices() }

        // With no salon id, professionals are never loaded, so both loading flags are cleared
        // here; otherwise loadProfessionals takes over that work.
        if (salonId.isEmpty()) {
            do {
                val previousState = current.value
                val updated = previousState.copy(isLoadingCalendar = false, isLoadingProfessionals = false)
            } while (!current.compareAndSet(previousState, updated))
        } else {
            viewModel.viewModelScope.launch { viewModel.loadProfessionals(isOwner, professionalId) }
        }
    }

    suspend fun collectAppointments() {
        val salonId = viewModel.salonId
        val repo = viewModel.getTurnosRepositoryInternal()
        val pastAppointments = repo.getPastAppointments(salonId, 30)
        val upcomingAppointments = repo.getUpcomingAppointments(salonId, 250)

        // combine emits only after both flows have emitted once, then on every emission of either,
        // with past appointments first. catch passes upstream errors to onAppointmentsError and
        // ends the collection; errors thrown inside applyAppointments are not caught here.
        combine(pastAppointments, upcomingAppointments) { past, upcoming -> past + upcoming }
            .catch { e -> viewModel.onAppointmentsError(e) }
            .collect { appointments -> viewModel.applyAppointments(appointments) }
    }

    suspend fun collectActiveClients() {
        val salonId = viewModel.salonId

        // map comes before catch, so a failure in mapClientsForPicker also reaches onClientsError.
        viewModel.getClientRepositoryInternal()
            .getActiveClientsStream(salonId)
            .map { clients -> viewModel.mapClientsForPicker(clients) }
            .catch { e -> viewModel.onClientsError(e) }
            .collect { clients -> viewModel.collectClients(clients) }
    }

    suspend fun collectServices() {

        // There is no catch, so an error from this stream leaves collectServices and goes to the
        // coroutine that launched it.
        viewModel.getServicesRepositoryInternal()
            .getAllServices()
            .collect { services -> viewModel.updateServices(services) }
    }

    suspend fun syncWithAndroidCalendar() {
        val current = uiState
        val context = viewModel.getAppInternal()

        // Marks the sync as running and clears any earlier success message before any check runs.
        do {
            val previousState = current.value
            val updated = previousState.copy(
                isSyncingWithAndroidCalendar = true,
                syncSuccessMessage = null
            )
        } while (!current.compareAndSet(previousState, updated))

        try {
            // Without permission, the error is stored, the running flag is cleared and nothing is
            // synced.
            if (!AndroidCalendarSync.hasCalendarPermissions(context)) {
                do {
                    val previousState = current.value
                    val updated = previousState.copy(
                        calendarErrorMessage = "Sin permisos de calendario. Por favor acepta los permisos.",
                        isSyncingWithAndroidCalendar = false
                    )
                } while (!current.compareAndSet(previousState, updated))
                return
            }

            val calendarId = AndroidCalendarSync.getPrimaryCalendarId(context)
            if (calendarId == null) {
                do {
                    val previousState = current.value
                    val updated = previousState.copy(
                        calendarErrorMessage = "No se encontró un calendario en el dispositivo",
                        isSyncingWithAndroidCalendar = false
                    )
                } while (!current.compareAndSet(previousState, updated))
                return
            }

            // Only appointments strictly after the current time and not CANCELLED are kept; Date()
            // is taken anew for each element.
            val appointmentsToSync = viewModel.getAllAppointmentsInternal()
                .filter { it.dateTime.after(Date()) && it.status != AppointmentStatus.CANCELLED }

            var syncedCount = 0

            for (appointment in appointmentsToSync) {
                // A null event id counts as not synced and the loop goes on; for example, 5
                // appointments with 3 ids give the log "3 de 5" and a message with 3.
                val eventId = AndroidCalendarSync.addToAndroidCalendar(
                    context,
                    appointment,
                    calendarId
                )
                if (eventId != null) {
                    syncedCount++
                }
            }

            Log.d("CalendarViewModel", "✅ Sincronizados $syncedCount de ${appointmentsToSync.size} turnos")
            do {
                val previousState = current.value
                val updated = previousState.copy(
                    isSyncingWithAndroidCalendar = false,
                    syncSuccessMessage = "✅ $syncedCount turnos sincronizados con el calendario"
                )
            } while (!current.compareAndSet(previousState, updated))

            // El mensaje de éxito se limpia a los 3 segundos
            delay(3000)
            // After the delay, only the success message is cleared, leaving any other fields
            // changed in the meantime.
            do {
                val previousState = current.value
                val updated = previousState.copy(syncSuccessMessage = null)
            } while (!current.compareAndSet(previousState, updated))
        } catch (e: Exception) {
            // Exceptions from the permission check, calendar lookup or event inserts end up here;
            // a null exception message shows as the text null.
            Log.e("CalendarViewModel", "Error sincronizando con calendario", e)
            do {
                val previousState = current.value
                val updated = previousState.copy(
                    isSyncingWithAndroidCalendar = false,
                    calendarErrorMessage = "Error al sincronizar: ${e.message}"
                )
            } while (!current.compareAndSet(previousState, updated))
        }
    }
}
