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
) {
    companion object {
        /**
         * copy() as the Java pieces (CalendarFlowCollector, CombineErrorSuspend) call it: the mask's
         * bit i keeps field i's current value; they set only the first six fields, the rest are kept.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun copy(
            state: CalendarUiState, appointments: List<*>?, isLoadingCalendar: Boolean, calendarErrorMessage: String?,
            clientsForPicker: List<*>?, availableProfessionals: List<*>?, services: List<*>?,
            kept6: Any?, kept7: Boolean, kept8: Any?, kept9: Boolean, kept10: Any?, kept11: Any?, kept12: Any?, kept13: Any?,
            kept14: Boolean, kept15: Boolean, kept16: Any?, kept17: Boolean, kept18: Any?, mask: Int,
        ): CalendarUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                appointments = if (keep(0)) state.appointments else appointments as List<Appointment>,
                isLoadingCalendar = if (keep(1)) state.isLoadingCalendar else isLoadingCalendar,
                calendarErrorMessage = if (keep(2)) state.calendarErrorMessage else calendarErrorMessage,
                clientsForPicker = if (keep(3)) state.clientsForPicker else clientsForPicker as List<Client>,
                availableProfessionals = if (keep(4)) state.availableProfessionals else availableProfessionals as List<Professional>,
                services = if (keep(5)) state.services else services as List<Service>,
            )
        }
    }
}
