/*
 * Drives the services screen state. The init block reads the salon id from stored preferences and
 * starts two collectors that copy professionals from the local DAO and services from the
 * repository into one StateFlow. It then waits for the salon Firebase to be ready and asks the
 * repository to refresh that salon's services. Save and delete write to the state only on failure;
 * a successful change reaches the list only through the services collector. Every write replaces
 * the whole ServicesUiState with copy, so each writer changes its own fields and keeps the rest.
 */
package app.services

import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines3.FirebaseManager
import app.preferences.UserPreferencesStore
import app.professionals.ProfessionalsTask
import app.result.Failure
import app.result.ServiceResultSuccess
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.data.local.professionals.ProfessionalDao
import com.ixdenor.app.data.local.professionals.toProfessional
import com.ixdenor.app.data.local.services.IServicesRepository
import com.ixdenor.app.data.model.Service
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServicesViewModel(
    val servicesRepository: IServicesRepository,
    private val professionalDao: ProfessionalDao, // DAO para escuchar cambios en profesionales
    private val userPreferencesRepository: UserPreferencesStore,
    private val application: Application?
) : ViewModel() {
    /**
     * Starts loading, with empty services and professionals and no error; isLoading turns false
     * only when the services flow emits.
     */
    private val _uiState = MutableStateFlow(ServicesUiState(true, emptyList(), emptyList(), null))
    val uiState: StateFlow<ServicesUiState> = _uiState.asStateFlow()

    /** The state as ActionSuspendLambda kind 13's collectors (ServicesFlowLambda, ServicesFlowCollector) write it. */
    internal val mutableUiState get() = _uiState

    init {
        // 1) Leer salonId de preferencias
        viewModelScope.launch {
            // Only the first preferences emission is read, so a salon id saved later does not
            // rerun this setup.
            val prefs = userPreferencesRepository.preferences.first()
            val salonId = prefs.salonId
            // A null or blank id stops all setup here: no collector starts, isLoading stays true
            // and only the error is shown.
            if (salonId.isNullOrBlank()) {
                _uiState.value = _uiState.value.copy(error = "Salon ID not found. Cannot load data.")
                return@launch
            }
            
            Log.d("ServicesViewModel", "\uD83D\uDD04 Inicializando ServicesViewModel para salón: $salonId")

            // 2) Escuchar cambios en la tabla professionals desde Room local y actualizar UI
            viewModelScope.launch {
                // Launched as a child, so it collects alongside the Firebase wait below and local
                // data can show before the refresh. A DAO flow error is written as the error text
                // and ends this collection, while each good emission clears the error.
                professionalDao.getAllProfessionalsBySalonId(salonId)
                    .map { list -> list.map { it.toProfessional() } }
                    .catch { e ->
                        _uiState.value = _uiState.value.copy(error = e.message)
                    }
                    .collect { professionals ->
                        _uiState.value = _uiState.value.copy(
                            professionals = professionals,
                            error = null
                        )
                    }
            }

            // 3) Escuchar cambios en la tabla services desde Room local y actualizar UI
            viewModelScope.launch {
                // Each emission replaces the list, ends loading and clears any error, including a
                // refresh error set below if this flow emits later.
                servicesRepository.getAllServices().collect { servicesList ->
                    _uiState.value = _uiState.value.copy(
                        services = servicesList,
                        isLoading = false,
                        error = null
                    )
                }
            }

            // 4) Firebase del salón debe estar completamente inicializado
            if (!FirebaseManager.isSalonFirebaseReady()) {
                Log.d("ServicesViewModel", "\u23F3 Esperando inicialización del Firebase del salón...")
                
                // Forzar inicialización si no se ha iniciado
                val currentUser = FirebaseAuth.getInstance().currentUser
                // Without a signed-in email the task is skipped, and the loop below only waits out
                // its limit unless Firebase becomes ready some other way.
                val email = currentUser?.email
                if (email != null) {
                    withContext(Dispatchers.IO) {
                        // withContext returns only after the task call and any coroutines it
                        // starts in this IO scope finish.
                        ProfessionalsTask(application!!, email)(this)
                    }
                } else {
                    Log.w("SalonFirebaseInit", "No hay usuario logueado")
                }
                
                // Polls every 100 ms for at most 50 tries, about 5 seconds. For example, if
                // Firebase is ready at the check after 12 delays, attempts is 12 and the log
                // reports 1200ms.
                var attempts = 0
                val maxAttempts = 50 // 5 segundos máximo
                
                while (!FirebaseManager.isSalonFirebaseReady() && attempts < maxAttempts) {
                    delay(100)
                    attempts++
                }
                
                if (FirebaseManager.isSalonFirebaseReady()) {
                    Log.d("ServicesViewModel", "\u2705 Firebase del salón inicializado después de ${attempts * 100}ms")
                } else {
                    Log.w("ServicesViewModel", "\u26A0\uFE0F Firebase del salón no se inicializó después de esperar")
                    // Ends only the outer coroutine: the two child collectors keep running and no
                    // error is put in the state.
                    return@launch // Salir si no se puede inicializar
                }
            }
            
            // Cargar servicios ahora que Firebase está listo
            servicesRepository.setSalonId(salonId)
            Log.d("ServicesViewModel", "\uD83D\uDD04 Llamando refreshServices para salón: $salonId")
            // Success only logs, because the UI list changes only when the services collector
            // receives new data.
            val result = servicesRepository.refreshServices(salonId)
            when (result) {
                is ServiceResultSuccess -> {
                    Log.d("ServicesViewModel", "\u2705 refreshServices completado exitosamente")
                }
                is Failure -> {
                    val exception = result.exception
                    Log.e("ServicesViewModel", "\u274C refreshServices falló: ${exception.message}")
                    // Leaves isLoading as the services collector last set it and replaces any
                    // earlier error text.
                    _uiState.value = _uiState.value.copy(
                        error = "Error al cargar servicios: ${exception.message}"
                    )
                }
            }
        }
    }

    /** Services.kt's dialog saves through here; as with delete, the list changes through the services flow. */
    fun saveService(service: Service) {
        viewModelScope.launch {
            // Success needs no state change; a failure replaces any current error message.
            when (val result = servicesRepository.saveService(service)) {
                is ServiceResultSuccess -> Unit
                is Failure -> {
                    _uiState.value = _uiState.value.copy(
                        error = "Failed to save service: ${result.exception.message}"
                    )
                }
            }
        }
    }

    /**
     * Like saveService, it writes the state only on failure and relies on the services flow for
     * the updated list.
     */
    fun deleteService(serviceId: String) {
        viewModelScope.launch {
            when (val result = servicesRepository.deleteService(serviceId)) {
                is ServiceResultSuccess -> Unit
                is Failure -> {
                    _uiState.value = _uiState.value.copy(
                        error = "Failed to delete service: ${result.exception.message}"
                    )
                }
            }
        }
    }
}
