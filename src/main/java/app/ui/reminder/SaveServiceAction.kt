/*
 * Builds a no-argument callback that either registers a name in the background or saves an edited
 * service, depending on which public constructor created it. Both constructors fill the same
 * private fields, so receiver and source hold different types for each kind, and invoke casts them
 * back. Form values are read from the shared MutableState holders only when invoke runs.
 */
package app.ui.reminder

import androidx.compose.runtime.MutableState
import app.services.sampleProfessionals
import app.ui.clients.ClientsViewModel
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveServiceAction private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val onSave: (Any?) -> Unit,
    private val source: Any,
    private val nameState: MutableState<Any?>,
    private val priceState: MutableState<Any?>,
    private val durationState: MutableState<Any?>,
    private val professionalState: MutableState<Any?>,
) : () -> Unit {

    /**
     * Kind 1: a null editingService makes invoke build a new Service instead of changing an
     * existing one.
     */
    constructor(
        editingService: Service?,
        onDismiss: () -> Unit,
        onSave: (Any?) -> Unit,
        nameState: MutableState<Any?>,
        priceState: MutableState<Any?>,
        durationState: MutableState<Any?>,
        professionalState: MutableState<Any?>,
    ) : this(1, editingService, onSave, onDismiss, nameState, priceState, durationState, professionalState)

    /**
     * Kind 0: priceState is used here as a true/false busy flag rather than as a price string.
     */
    constructor(
        onSave: (Any?) -> Unit,
        viewModel: ClientsViewModel,
        scope: CoroutineScope,
        nameState: MutableState<Any?>,
        priceState: MutableState<Any?>,
        durationState: MutableState<Any?>,
        professionalState: MutableState<Any?>,
    ) : this(0, scope, onSave, viewModel, nameState, priceState, durationState, professionalState)

    override fun invoke() {
        // Any kind other than 0 takes the edit branch.
        when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope
                val viewModel = source as ClientsViewModel

                // The save is skipped when the name is blank or an earlier launch has not yet
                // cleared the flag, so a second tap during a running save does nothing.
                if ((nameState.value as String).isNotBlank() && !isInProgress(priceState)) {

                    priceState.value = true // Marcar que se está registrando

                    // onSave receives the name as it is when the coroutine runs, and the flag is
                    // cleared only after onSave returns.
                    scope.launch {
                        onSave(nameState.value)
                        priceState.value = false
                    }
                }
            }

            else -> {
                val editingService = receiver as Service?
                val onDismiss = source as () -> Unit
                // An edited service keeps its id, and a new one gets a random UUID string.
                val newService = editingService ?: Service(id = UUID.randomUUID().toString())
                val professionals = sampleProfessionals
                // Text that does not parse falls back to zero: a price of "12,5" gives 0.0 and a
                // duration of "30 min" gives 0. A null professional leaves both professional
                // fields null.
                val updatedService = newService.copy(
                    name = nameState.value as String,
                    price = (priceState.value as String).toDoubleOrNull() ?: 0.0,
                    duration = (durationState.value as String).toIntOrNull() ?: 0,
                    professionalId = (professionalState.value as Professional?)?.id,
                    professionalName = (professionalState.value as Professional?)?.name,
                )


                // The service is saved before dismissing, so the dialog closes only after onSave
                // returns.
                onSave(updatedService)
                onDismiss()
            }
        }
    }
}

/** Absent from the first commit (kind 0 calls it): the flag that kind 0 keeps in its state while saving. */
private fun isInProgress(state: MutableState<Any?>): Boolean = state.value == true
