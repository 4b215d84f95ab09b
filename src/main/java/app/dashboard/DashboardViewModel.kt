package app.dashboard

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines3.FirebaseManager
import app.preferences.UserPreferencesStore
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.data.auth.AuthRepository
import com.ixdenor.app.data.local.clients.toProfessional
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepositoryImpl
import com.ixdenor.app.data.model.AppointmentStatus
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

/**
 * ViewModel del dashboard.
 * Usa repositorios y preferencias del salon activo.
 */
class DashboardViewModel(
    private val turnosRepository: TurnosFirestoreRepository,
    internal val professionalsRepository: ProfessionalsRepositoryImpl,
    internal val dataStore: UserPreferencesStore,
    internal val authRepository: AuthRepository,
    private val firebaseAuth: FirebaseAuth
) : ViewModel() {

    private val _uiState = MutableStateFlow(DashboardUiState())
    val uiState: MutableStateFlow<DashboardUiState> = _uiState

    // Obtener salonId del email del usuario
    internal val salonId: String = run {
        // Se toma la parte del email del usuario autenticado anterior a "@"
        val email = firebaseAuth.currentUser?.email
        // salonId is the part of the signed-in user's email before the first "@", so name@domain
        // gives "name". With no user or no email it is "", and it is fixed once when the ViewModel
        // is built.
        val salonIdFromEmail = email?.split("@")?.firstOrNull() ?: ""
        
        // Usar el salonId si está disponible
        salonIdFromEmail
    }

    init {
        // Observar profesionales activos usando reactividad del Flow
        // Esto garantiza actualizaciones en tiempo real cuando cambian los profesionales
        viewModelScope.launch {
            professionalsRepository.getActiveProfessionals(salonId).collect { professionals ->
                _uiState.update { 
                    it.copy(activeProfessionalsCount = professionals.size)
                }
            }
        }
        
        // Cargar proximas citas usando reactividad del Flow
        viewModelScope.launch {
            // Each emission replaces upcomingAppointments and clears the loading flags.
            turnosRepository.getUpcomingAppointments(salonId, 3).collect { appointments ->
                val preferences = dataStore.preferences.first()
                if (preferences.role == "Profesional" && !preferences.professionalName.isNullOrBlank()) {
                    // A professional only sees their own appointments.
                    loadUpcomingAppointments()
                } else {
                    _uiState.update { 
                        it.copy(
                            upcomingAppointments = appointments,
                            isLoading = false,
                            isRefreshing = false
                        )
                    }
                }
            }
        }

        // Crear el profesional pendiente, si lo hay
        viewModelScope.launch {
            // This runs once per ViewModel instance. Every early return below keeps the pending
            // preferences, so the attempt repeats only when a new instance is created.
            checkAndCreatePendingProfessional()
        }
        // The user's data (plan, business name, then a refresh with the pending count) and the
        // preferences (role, WhatsApp, the professional setup card): DashboardStarter 1 and 2.
        viewModelScope.launch { DashboardStarter(1, this@DashboardViewModel).start() }
        viewModelScope.launch { DashboardStarter(2, this@DashboardViewModel).start() }
    }

    /**
     * Verificar si hay un profesional pendiente por crear y crearlo.
     */
    internal suspend fun checkAndCreatePendingProfessional() {
        try {
            // first() takes one snapshot of the preferences instead of observing them.
            val preferences = dataStore.preferences.first()
            val pendingName = preferences.pendingProfessionalName
            val pendingSpecialty = preferences.pendingProfessionalSpecialty

            // A pending specialty without a name never creates anything.
            if (pendingName.isNullOrBlank()) {
                Log.d("DashboardViewModel", "No hay profesional pendiente de crear")
                return
            }

            Log.d("DashboardViewModel", "========================================")
            Log.d("DashboardViewModel", "PROFESIONAL PENDIENTE DETECTADO")
            Log.d("DashboardViewModel", "========================================")
            Log.d("DashboardViewModel", "Nombre: $pendingName")
            Log.d("DashboardViewModel", "Especialidad: $pendingSpecialty")

            // VERIFICAR que Firebase del salón ESTÉ inicializado
            if (!FirebaseManager.isSalonFirebaseReady()) {
                Log.w("DashboardViewModel", "⚠️ Firebase del salón aún no inicializado, reintentando más tarde...")
                return
            }

            // Verificar cuál Firebase está activo
            val currentFirestore = FirebaseManager.getSalonFirestoreOrFallback()
            val projectId = currentFirestore.app.options.projectId
            
            // The professional must not be written to the admin project. Returning here keeps the
            // pending data for a later attempt.
            if (projectId == "ADMIN_FIREBASE_PROJECT_ID") {
                Log.w("DashboardViewModel", "⚠️ Se detectó Firebase admin, no se creará el profesional aquí")
                return
            }
            
            Log.d("DashboardViewModel", "✅ Firebase del salón disponible: $projectId")

            // Verificar que salonId esté disponible
            if (salonId.isBlank()) {
                // This check comes after the Firebase checks, so an empty salonId is logged only
                // when Firebase is ready.
                Log.e("DashboardViewModel", "❌ salonId está vacío")
                return
            }

            // Crear el profesional
            // El profesional hereda el salonId del salón actual
            val professional = Professional(
                salonId = salonId,
                name = pendingName,
                specialties = if (pendingSpecialty.isNullOrBlank()) {
                    // A blank specialty gives an empty list, never a list holding a blank string.
                    emptyList()
                } else {
                    listOf(pendingSpecialty)
                },
                isActive = true,
                createdAt = Date()
            )

            val result = professionalsRepository.addProfessional(salonId, professional)
            
            // The pending data is cleared on any success, even when no id came back. After a
            // failure it is kept for the next attempt.
            if (result.isSuccess) {
                val professionalId = result.getOrNull()
                Log.d("DashboardViewModel", "✅ Profesional pendiente creado exitosamente con ID: $professionalId")
                
                // También actualizar en local
                professionalId?.let {
                    // The local copy and the refresh happen only when the remote write returned an
                    // id.
                    val professionalWithId = professional.copy(id = it)
                    professionalsRepository.updateLocalProfessional(salonId, professionalWithId, "ADDED")
                    professionalsRepository.refreshProfessionals(salonId)
                }
                
                // Limpiar el profesional pendiente de las preferencias
                dataStore.clearPendingProfessional()
                Log.d("DashboardViewModel", "✅ Profesional pendiente limpiado")
            } else {
                val error = result.exceptionOrNull()
                Log.e("DashboardViewModel", "❌ Error creando profesional pendiente: ${error?.message}")
            }
        } catch (e: Exception) {
            Log.e("DashboardViewModel", "❌ Excepción en checkAndCreatePendingProfessional", e)
        }
    }

    internal suspend fun countPendingAppointments() {
        if (salonId.isEmpty()) return
        try {
            // Past appointments still SCHEDULED or CONFIRMED count as awaiting reconciliation. The
            // count replaces the previous value.
            val pastAppointments = turnosRepository.getPastAppointments(salonId, 7).first()
            val pendingCount = pastAppointments.count { 
                (it.status == AppointmentStatus.SCHEDULED || it.status == AppointmentStatus.CONFIRMED) 
            }
            _uiState.update { it.copy(pendingReconciliationCount = pendingCount) }
        } catch (e: Exception) {
            _uiState.update { it.copy(error = "Error al contar citas pendientes: ${e.message}") }
        }
    }

    internal suspend fun loadUpcomingAppointments() {
        if (salonId.isEmpty()) return
        
        try {
            // Obtener preferencias directamente dentro del método suspend
            val preferences = dataStore.preferences.first()
            // Only the exact role "Profesional" with a non-blank name is filtered. Every other
            // role sees all appointments.
            val userRole = preferences.role
            val professionalName = preferences.professionalName
            
            // Obtener todas las proximas citas
            val allUpcomingAppointments = turnosRepository.getUpcomingAppointments(salonId, 3).first()
            
            // Si el usuario es profesional, filtrar solo sus citas
            val filteredAppointments = if (userRole == "Profesional" && !professionalName.isNullOrBlank()) {
                // Obtener el ID del profesional por su nombre
                val professionals = professionalsRepository.getActiveProfessionals(salonId).first()
                // Names are compared trimmed and ignoring case. If several professionals match,
                // the first one wins.
                val professional = professionals
                    .map { it.toProfessional() }
                    .find { it.name.trim().equals(professionalName.trim(), ignoreCase = true) }
                
                // If no professional matches the name, the list is empty rather than showing
                // everyone's appointments.
                if (professional?.id != null) {
                    // Filtrar citas solo de este profesional
                    allUpcomingAppointments.filter { it.professionalId == professional.id }
                } else {
                    // No se encontró el profesional, no mostrar ninguna cita
                    emptyList()
                }
            } else {
                // En otro caso, mostrar todas las citas
                allUpcomingAppointments
            }
            
            // The refresh's loading flags end with the list it loaded (an empty list never reached the
            // appointments collector again, and the home stayed loading).
            _uiState.update { 
                it.copy(upcomingAppointments = filteredAppointments, isLoading = false, isRefreshing = false) 
            }
        } catch (e: Exception) {
            _uiState.update { it.copy(error = "Error al cargar próximas citas: ${e.message}", isLoading = false, isRefreshing = false) }
        }
    }

    fun refreshDashboard() {
        // An empty list shows the full loading state, and an existing list shows the refresh
        // indicator.
        if (_uiState.value.upcomingAppointments.isEmpty()) {
            _uiState.update { it.copy(isLoading = true) }
        } else {
            _uiState.update { it.copy(isRefreshing = true) }
        }
        // These steps run in order in one coroutine, so a slow appointment load delays the count
        // and the professionals refresh.
        viewModelScope.launch {
            loadUpcomingAppointments()
            countPendingAppointments()
            // Forzar refresh de profesionales
            professionalsRepository.refreshProfessionals(salonId)
        }
    }
}

/** The dashboard's view model under the name the professional setup card's save (app.auth2.ScreenContentLambda) gives it. */
typealias SalonDashboardViewModel = DashboardViewModel
