/*
 * Adds a professional for a salon through the repository, raising isLoadingMore on the view
 * model's uiState first and clearing it last. Every state change uses a compareAndSet retry loop,
 * so a concurrent update to other fields is not overwritten. On success, if the stored preferences
 * role is "Profesional" and an ID came back, the name and ID go to the data store and
 * successMessage plus userProfessionalId are set. A failed Result or a thrown exception sets error
 * instead.
 */
package app.professionals

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.preferences.PairEmitter
import com.ixdenor.app.data.model.Professional
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

suspend fun AddProfessionalCoroutine(viewModel: ProfessionalsViewModel, salonId: String, name: String, email: String?, phone: String?, isActive: Boolean) {
    val salonSource = viewModel.salonSource
    val uiState = viewModel.uiState
    var prop: ProfessionalsUiState
    // Read, copy and retry until no other writer changed the state in between.
    do {
        prop = uiState.value
    } while (!uiState.compareAndSet(prop, prop.copy(isLoadingMore = true)))

    try {
        val professionalToAdd = Professional(
            salonId = salonId,
            name = name,
            email = email,
            phone = phone,
            specialties = emptyList(),
            isActive = isActive,
            createdAt = Date()
        )

        // The Result's success value is taken as the new professional's ID.
        val result = viewModel.repository.addProfessional(salonId, professionalToAdd)
        if (result.isSuccess) {
            val professionalId = result.getOrNull()
            Log.d("ProfessionalsVM", "VM: Profesional añadido exitosamente con ID: $professionalId")

            // Guardar datos del profesional en localStorage si es role "Profesional"
            val userPreferences = salonSource.preferences.first()
            // The role is compared exactly; for any other role, or a null ID, the add succeeds
            // with no success message set.
            if (userPreferences.role == "Profesional" && professionalId != null) {
                a.a_2.r(salonSource.dataStore, PairEmitter(name, 0, professionalId, null))
                Log.d("ProfessionalsVM", "VM: Datos del profesional guardados en localStorage - Nombre: $name, ID: $professionalId")
                
                do {
                    prop = uiState.value
                } while (!uiState.compareAndSet(prop, prop.copy(
                    successMessage = "¡Registro exitoso! Ahora podrás ver tus turnos en el calendario.",
                    userProfessionalId = professionalId
                )))
            }
        } else {
            // A missing exception or message yields text ending in "null" through the string
            // template.
            val message = result.exceptionOrNull()?.localizedMessage
            do {
                prop = uiState.value
            } while (!uiState.compareAndSet(prop, prop.copy(error = "Error al añadir profesional: $message")))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as an add error.
        throw e
    } catch (e: Exception) {
        val message = e.localizedMessage
        do {
            prop = uiState.value
        } while (!uiState.compareAndSet(prop, prop.copy(error = "Error al añadir profesional: $message")))
    } finally {
        // Runs after success, failure, exception and cancellation alike, so the loading flag is
        // always cleared.
        do {
            prop = uiState.value
        } while (!uiState.compareAndSet(prop, prop.copy(isLoadingMore = false)))
    }
}
