/*
 * Restores the service or client of an existing appointment into a shared MutableState<Any?>.
 * Variant 0 resolves a Service by serviceId; any other value resolves a Client. Each element is
 * cast, so the list must hold only the type matching the variant, or a ClassCastException is
 * thrown. The block runs as a suspend lambda and ignores its scope.
 */
package app.ui.appointment

import androidx.compose.runtime.MutableState
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Service
import kotlinx.coroutines.CoroutineScope

internal class ResolveServiceAndClientJob(
    private val items: List<*>,
    private val appointment: Appointment,
    private val selectedState: MutableState<Any?>,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val variant = variant
        if (variant == 0) {
            val list = items
            val initial = appointment
            val selected = selectedState

            // The value is assigned every time, becoming null when no service id matches.
            selected.value = list.find { (it as Service).id == initial.serviceId }
        } else {
            // Match by id first, then fall back to a non-blank client name.
            val client = items.find { (it as Client).id == appointment.clientId } ?: items.find {
                (it as Client).name == appointment.clientName && appointment.clientName.isNotBlank()
            }
            // The state is written only when the result differs under Client equality, which
            // avoids triggering a needless recomposition.
            if (client != selectedState.value) {
                selectedState.value = client
            }
        }
    }

}
