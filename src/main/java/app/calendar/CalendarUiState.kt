package app.calendar

import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service

/**
 * One immutable snapshot of the calendar screen, changed only through copy, so related flags
 * change together. A null message means there is nothing to show. loadPreferences sets
 * canChangeProfessionalFilter to true only for the owner role.
 */
data class CalendarUiState(
    val appointments: List<Appointment> = emptyList(),
    val isLoadingCalendar: Boolean = false,
    val calendarErrorMessage: String? = null,

    // Combos
    val clientsForPicker: List<Client> = emptyList(), // Clientes para el picker del calendario
    val availableProfessionals: List<Professional> = emptyList(),
    val services: List<Service> = emptyList(),
    val isLoadingProfessionals: Boolean = false,
    val professionalsErrorMessage: String? = null,

    // Registro de cobro
    val showRecordChargeDialog: Boolean = false,
    val appointmentForCharge: Appointment? = null,
    val isSavingCharge: Boolean = false,
    val saveChargeErrorMessage: String? = null,

    // Filtros de vista
    val selectedView: CalendarViewMode = CalendarViewMode.DAY,

    // Artículos usados
    val showRegisterUsedArticlesDialog: Boolean = false,
    val appointmentForUsedArticles: Appointment? = null,

    // El turno elegido en el calendario
    val selectedAppointment: Appointment? = null,

    val selectedProfessionalId: String? = null,
    val userRole: String? = null, // Rol del usuario logueado
    val canChangeProfessionalFilter: Boolean = false, // Si puede cambiar el filtro de profesional

    // Sincronización con calendario de Android
    val isSyncingWithAndroidCalendar: Boolean = false,
    val syncSuccessMessage: String? = null,
    
    // Recordatorios de turnos
    val isSendingReminders: Boolean = false,
    val reminderResult: String? = null
)
