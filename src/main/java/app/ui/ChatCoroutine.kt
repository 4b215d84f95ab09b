/*
 * A suspending function object whose caseIndex selects work on one captured object, mostly a
 * ViewModel. The branches build the web chat link and invitation message, call a Callable, start a
 * Job, load a dashboard user, initialize client loading for a salon, or mark hours as loading.
 * State changes go through MutableStateFlow.update or a mutable state value. Follow-up work is
 * launched on the ViewModel's own scope rather than awaited. The receiver argument is never used.
 */
package app.ui

import android.util.Log
import app.auth2.DashboardViewModel
import app.ui.clients.ClientsError
import app.ui.clients.ClientsResult
import app.ui.clients.ClientsSyncCoroutine
import app.ui.clients.ClientsViewModel
import configui.HoursViewModel
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.data.model.User
import java.util.concurrent.Callable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatCoroutine(
    val `$captured`: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val vm = (this.`$captured` as WhatsappChatViewModel)
                // Loading is set and any earlier error is cleared before the text is built, so
                // collectors see a fresh loading state even if building fails.
                vm._uiState.update { it.copy(isLoading = true, error = null) }
                try {
                    // Actualiza el estado con la URL y el mensaje personalizados para el chat web
                    val finalUrl = "${vm.chatUrl}/${vm.salonId}"
                    val finalMessage = """
                    ¡Hola! 👋 Para agendar tu turno de forma rápida, usá nuestro asistente virtual:
                    
                    👉 $finalUrl

                    ✨ Podés:
                    • Ver servicios disponibles
                    • Elegir profesional
                    • Reservar tu turno 24/7
                    • Modificar o cancelar turnos

                    ¡Te esperamos!
                """.trimIndent()

                    vm._uiState.update {
                        it.copy(
                            isLoading = false,
                            chatUrl = finalUrl,
                            whatsappMessage = finalMessage
                        )
                    }
                } catch (e: Exception) {
                    // Any exception clears loading and exposes its message in error, while chatUrl
                    // and whatsappMessage keep their earlier values.
                    vm._uiState.update {
                        it.copy(
                            isLoading = false,
                            error = "Ocurrió un error: ${e.message}"
                        )
                    }
                }
                return Unit
            }
            1 -> {
                // The Callable's result is returned as is, and any exception it throws propagates
                // to the caller.
                return (this.`$captured` as Callable<*>).call()
            }
            2 -> {
                val vm = (this.`$captured` as DashboardViewModel)
                val user: User? = vm.selectedSalonId.value
                if (user != null) {
                    // The launch is not awaited, so this branch returns Unit immediately; a null
                    // value launches nothing.
                    vm.viewModelScope.launch(block = DashboardUserCoroutine(user, vm, null, 2))
                }
                return Unit
            }
            3 -> {
                (this.`$captured` as Job).start()
                return Unit
            }
            4 -> {
                val vm = (this.`$captured` as ClientsViewModel)
                val d = vm.clientsMutableState
                // Loading is published first, so the screen shows it until the sync coroutines or
                // the error branch replace it.
                d.value = ClientsResult.Loading
                val salonIdPublic = vm.clientsRepository.getSalonIdPublic()
                vm.currentSalonId = salonIdPublic
                // A null id and an empty id both lead to the error result; only a non-empty id
                // starts syncing.
                if (salonIdPublic != null && salonIdPublic.isEmpty() == false) {
                    val f = vm.currentSalonId!!
                    Log.i("ClientsViewModel", "VM: ViewModel inicializado para salón: $f")
                    // The two sync coroutines, indexes 0 and 1, run side by side on the ViewModel
                    // scope and are cancelled when it is cleared.
                    vm.viewModelScope.launch(block = ClientsSyncCoroutine(f, vm, 0))
                    vm.viewModelScope.launch(block = ClientsSyncCoroutine(f, vm, 1))
                } else {
                    Log.e("ClientsViewModel", "VM_ERROR: No se pudo obtener salonId.")
                    val error = ClientsError("Salón no identificado. No se pueden cargar los clientes.")
                    d.value = error
                }
                return Unit
            }
            else -> {
                // Every index other than 0 to 4 lands here and only raises the loading flag;
                // nothing in this branch clears it.
                val vm = (this.`$captured` as HoursViewModel)
                val d = vm.getUiState()
                d.update { it.copy(isLoading = true) }
                return Unit
            }
        }
    }
}
