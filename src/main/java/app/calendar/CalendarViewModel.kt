/*
 * Holds the calendar screen's state in one StateFlow of CalendarUiState, which every method
 * changes through copy-based updates. Appointments arrive from the repository as a live combined
 * stream and are cached in allAppointments. applyFilters derives the visible list from that cache
 * using the selected professional and view mode. Clients and services are read once at
 * construction, while the professionals load and the lifecycle sync are started from outside.
 * Writes go through the repositories and report failures in error fields of the state instead of
 * throwing.
 */
package app.calendar

import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.UserPreferencesStore
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.data.local.clients.ClientLocalRepositoryImpl
import com.ixdenor.app.data.local.clients.toClient
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepositoryImpl
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeRepositoryImpl
import com.ixdenor.app.data.local.services.IServicesRepository
import com.ixdenor.app.data.local.clients.ClientEntity
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Service
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CalendarViewModel(
    private val application: Application,
    private val turnosRepository: TurnosFirestoreRepository,
    private val clientRepository: ClientLocalRepositoryImpl,
    internal val professionalsRepository: ProfessionalsRepositoryImpl,
    internal val serviceChargeRepository: ServiceChargeRepositoryImpl,
    private val servicesRepository: IServicesRepository,
    private val preferences: UserPreferencesStore
) : ViewModel() {

    /**
     * Starts with both loading flags set, so the screen shows progress until the professional and
     * appointment loads clear them; the ALL view and a changeable filter mean every appointment is
     * shown at first.
     */
    internal val mutableUiState = MutableStateFlow (
        CalendarUiState(
            appointments = emptyList(),
            isLoadingCalendar = true,
            clientsForPicker = emptyList(),
            availableProfessionals = emptyList(),
            services = emptyList(),
            isLoadingProfessionals = true,
            selectedView = CalendarViewMode.ALL,
            canChangeProfessionalFilter = true
        )
    )
    val uiStateFlow: StateFlow<CalendarUiState> = mutableUiState.asStateFlow()
    /** The mutable state under the name the Java pieces and the action handlers use. */
    @JvmField internal val uiState: MutableStateFlow<CalendarUiState> = mutableUiState
    private var loadJob: Job? = null

    /** The application as androidx.room.c_2 kind 6 reads it, for the Android calendar sync. */
    internal val context: Application get() = application

    /**
     * Unfiltered cache of the last appointments emitted, deduplicated by id and sorted;
     * applyFilters only reads it, so switching filters needs no reload.
     */
    @JvmField internal var allAppointments: List<Appointment> = emptyList()


    /**
     * The text before the first "@" of the signed-in user's email; with no user it is empty, and
     * the methods that check isEmpty then do nothing.
     */
    @JvmField internal val salonId: String =
        FirebaseAuth.getInstance().currentUser?.email?.split("@")?.firstOrNull() ?: ""

    init {
        // Takes only the first emission of each stream, so later changes to clients or services do
        // not reach the picker from here.
        viewModelScope.launch {
            val clients = clientRepository.getActiveClientsStream(salonId).first().map { it.toClient() }
            val services = servicesRepository.getAllServices().first()
            mutableUiState.update {
                it.copy(clientsForPicker = clients, services = services)
            }
        }
    }


    /**
     * Works from allAppointments, not the shown list, so a narrowed filter can be widened again.
     * With a changeable filter a null professional means all appointments; with a fixed filter a
     * null professional means none, so a user locked to a professional never sees other rows.
     */
    fun applyFilters() {
        val currentState = mutableUiState.value
        val professionalId = currentState.selectedProfessionalId

        var filteredByProfessional = when {
            currentState.canChangeProfessionalFilter -> {
                if (professionalId == null) {
                    allAppointments
                } else {
                    allAppointments.filter { it.professionalId == professionalId }
                }
            }
            professionalId == null -> {
                Log.w("CalendarViewModel", "⚠️ Profesional sin ID asignado, no se mostrarán turnos")
                emptyList()
            }
            else -> {
                allAppointments.filter { it.professionalId == professionalId }
            }
        }

        val today = Calendar.getInstance()
        val filteredByView = when (currentState.selectedView) {
            CalendarViewMode.DAY -> filteredByProfessional.filter { appointment ->
                val appCal = Calendar.getInstance().apply { time = appointment.dateTime }
                today.get(Calendar.YEAR) == appCal.get(Calendar.YEAR) &&
                        today.get(Calendar.DAY_OF_YEAR) == appCal.get(Calendar.DAY_OF_YEAR)
            }
            CalendarViewMode.WEEK -> filteredByProfessional.filter { appointment ->
                val appCal = Calendar.getInstance().apply { time = appointment.dateTime }
                // WEEK needs the same week number and less than seven days between the dates in
                // either direction: an appointment three days after today in the same week passes,
                // while one with that week number a year earlier fails the distance test.
                today.get(Calendar.WEEK_OF_YEAR) == appCal.get(Calendar.WEEK_OF_YEAR) &&
                        Math.abs(today.timeInMillis - appCal.timeInMillis) < TimeUnit.DAYS.toMillis(7)
            }
            CalendarViewMode.MONTH -> filteredByProfessional.filter { appointment ->
                val appCal = Calendar.getInstance().apply { time = appointment.dateTime }
                today.get(Calendar.YEAR) == appCal.get(Calendar.YEAR) &&
                        today.get(Calendar.MONTH) == appCal.get(Calendar.MONTH)
            }
            CalendarViewMode.ALL -> filteredByProfessional
        }

        // distinctBy keeps the first appointment for each id; sorting uses the same comparator as
        // the cache.
        val uniqueSorted = filteredByView.distinctBy { it.id }.sortedWith(AppointmentDateComparator())

        mutableUiState.update {
            it.copy(appointments = uniqueSorted, isLoadingCalendar = false)
        }
    }



    /**
     * Starts a new collection of past and upcoming appointments, cancelling any previous one first
     * so an old stream cannot overwrite the state after a reload.
     */
    internal fun loadAppointments() {
        if (salonId.isEmpty()) {
            Log.e("CalendarViewModel", "❌ salonId está vacío - no se pueden cargar turnos")
            return
        }

        Log.d("CalendarViewModel", "📅 Cargando turnos para salonId: $salonId")
        loadJob?.cancel()
        mutableUiState.update {
            it.copy(isLoadingCalendar = true, calendarErrorMessage = null)
        }
        loadJob = viewModelScope.launch {
            try {
                // The two flows are combined by CombineAppointmentsSuspend, and the body below
                // runs again for every combined list; collect does not return while the flows stay
                // open, so the job lives until it is cancelled.
                combine(turnosRepository.getPastAppointments(salonId, 30), turnosRepository.getUpcomingAppointments(salonId, 250), CombineAppointmentsSuspend(3, null, 0) as suspend (List<Appointment>, List<Appointment>) -> List<Appointment>).collect { turnosEntities ->
                    val appointments = turnosEntities.mapNotNull { turno ->
                        turno
                    }

                    if (appointments.isNotEmpty()) {
                        // Replacing the cache and then calling applyFilters keeps the visible list
                        // in step with the selected filters on every emission.
                        allAppointments = appointments
                            .distinctBy { it.id }
                            .sortedWith(AppointmentDateComparator())

                        applyFilters()

                        mutableUiState.update {
                            it.copy(isLoadingCalendar = false, calendarErrorMessage = null)
                        }
                    } else if (turnosEntities.isNotEmpty()) {
                        Log.w("CalendarViewModel", "⚠️ ${turnosEntities.size} turnos recibidos pero ninguno se pudo procesar")
                        mutableUiState.update {
                            it.copy(isLoadingCalendar = false, calendarErrorMessage = null)
                        }
                    } else {
                        Log.d("CalendarViewModel", "ℹ️ No hay turnos para este salón")
                        // An empty emission clears the cache, so the screen empties instead of
                        // showing the previous appointments.
                        allAppointments = emptyList()
                        applyFilters()
                        mutableUiState.update {
                            it.copy(isLoadingCalendar = false, calendarErrorMessage = null)
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrowing lets a reload's cancel end this job quietly instead of showing up as
                // a load error.
                throw e
            } catch (e: Exception) {
                Log.e("CalendarViewModel", "❌ Error crítico en loadAppointments", e)
                mutableUiState.update {
                    it.copy(
                        isLoadingCalendar = false,
                        calendarErrorMessage = "Error al cargar turnos: ${e.message}"
                    )
                }
            }
        }
    }


    /**
     * Closes the charge dialog and resets all of its fields; addServiceCharge calls it after a
     * successful save.
     */
    fun clearLoading() {
        mutableUiState.update {
            it.copy(
                showRecordChargeDialog = false,
                appointmentForCharge = null,
                isSavingCharge = false,
                saveChargeErrorMessage = null
            )
        }
    }

    /** BookingLambda kind 6's lifecycle observer: the screen's start loads the role, clients, services, professionals and appointments. */
    fun onLifecycleEvent(event: androidx.lifecycle.Lifecycle.Event) {
        // Only ON_CREATE starts CalendarSyncTask and every other event is ignored; each ON_CREATE
        // launches another task without cancelling an earlier one.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) viewModelScope.launch(block = CalendarSyncTask(this, null, 0))
    }

    // What CalendarSyncTask reads, and where it hands its flows' values and errors.
    internal fun getPreferencesInternal() = preferences
    internal fun getTurnosRepositoryInternal() = turnosRepository
    internal fun getClientRepositoryInternal() = clientRepository
    internal fun getServicesRepositoryInternal() = servicesRepository
    internal fun getAppInternal() = application
    internal fun getAllAppointmentsInternal() = allAppointments
    internal fun mapClientsForPicker(clients: List<ClientEntity>) = clients.map { it.toClient() }
    /**
     * Each call builds a fresh CalendarFlowCollector with its own number and hands it the list
     * through emit.
     */
    internal suspend fun applyAppointments(appointments: List<Appointment>) = CalendarFlowCollector(this, 0).emit(appointments)
    internal suspend fun collectClients(clients: List<Client>) = CalendarFlowCollector(this, 1).emit(clients)
    internal suspend fun updateServices(services: List<Service>) = CalendarFlowCollector(this, 2).emit(services)
    /**
     * The error handlers likewise invoke a new CombineErrorSuspend with a null first argument and
     * the thrown error.
     */
    internal suspend fun onAppointmentsError(e: Throwable) = (CombineErrorSuspend(this, null, 0) as suspend (Any?, Throwable) -> Any?)(null, e)
    internal suspend fun onClientsError(e: Throwable) = (CombineErrorSuspend(this, null, 1) as suspend (Any?, Throwable) -> Any?)(null, e)

    /** Opens the charge dialog for a row (AppointmentCard's charge button). */
    fun openRecordCharge(appointment: Appointment) {
        // Clearing saveChargeErrorMessage stops an error from an earlier charge from showing in
        // the new dialog.
        mutableUiState.update { it.copy(showRecordChargeDialog = true, appointmentForCharge = appointment, saveChargeErrorMessage = null) }
    }

    /** A new appointment from the dialog: saved through the repository, then added to the phone's calendar (androidx.room.c_2 kind 6). */
    fun createAppointment(appointment: Appointment) {
        // With no salon id the appointment is dropped without any message.
        if (salonId.isEmpty()) return
        viewModelScope.launch {
            try {
                turnosRepository.saveAppointment(salonId, appointment)
                // Runs only after saveAppointment returns, so a failed save never reaches the
                // phone calendar; failures inside this child are not caught by the catch below,
                // because launch returns at once.
                launch(block = androidx.room.c_2(this@CalendarViewModel, appointment, null, 6) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            } catch (e: Exception) {
                mutableUiState.update { it.copy(calendarErrorMessage = "Error: ${e.message}") }
            }
        }
    }

    /** AppointmentEditScreen's save: the names follow the ids it picked, and the turno is written again. */
    fun updateAppointment(appointment: Appointment) {
        if (salonId.isEmpty()) return
        val state = mutableUiState.value
        // Names come from the state's lists by id, falling back to what the appointment already
        // holds: if clientId matches a picker client, that client's name and phone replace
        // clientName and clientPhone, while an unmatched serviceId leaves serviceType as given.
        val client = state.clientsForPicker.find { it.id == appointment.clientId }
        val service = state.services.find { it.id == appointment.serviceId }
        val professional = state.availableProfessionals.find { it.id == appointment.professionalId }
        val updated = appointment.copy(
            clientName = client?.name ?: appointment.clientName,
            clientPhone = client?.phone ?: appointment.clientPhone,
            serviceType = service?.name ?: appointment.serviceType,
            professionalName = professional?.name ?: appointment.professionalName,
        )
        // The lookups run before launching, so they use the lists as they were when the save was
        // requested.
        viewModelScope.launch {
            try {
                turnosRepository.saveAppointment(salonId, updated)
            } catch (e: Exception) {
                mutableUiState.update { it.copy(calendarErrorMessage = "Error: ${e.message}") }
            }
        }
    }

    /** Deletes a turno (CoroutineBody kind 8, launched by AppointmentActionHandler kind 1). */
    internal suspend fun deleteAppointment(turnoId: String) {
        try {
            // Errors end up in calendarErrorMessage and are not rethrown, so the caller cannot
            // tell a failed delete from a successful one.
            turnosRepository.deleteAppointment(salonId, turnoId)
        } catch (e: Exception) {
            mutableUiState.update { it.copy(calendarErrorMessage = "Error: ${e.message}") }
        }
    }

    fun selectAppointment(appointment: Appointment) {
        if (salonId.isEmpty()) return

        viewModelScope.launch {
            mutableUiState.update {
                it.copy(selectedAppointment = appointment)
            }
        }
    }
}
