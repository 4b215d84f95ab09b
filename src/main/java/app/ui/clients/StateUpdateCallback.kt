/*
 * Adapts a single MutableState into a one-argument callback whose behaviour is chosen by caseId.
 * Most cases cast the argument to an expected type and store it unchanged. Cases 5 and 17 instead
 * invert the Boolean already held, and the fallback branch stores a Boolean. A mismatched argument
 * or held value fails the cast with ClassCastException.
 */
package app.ui.clients

import com.ixdenor.app.data.model.Client
import androidx.compose.runtime.MutableState
import app.services.profesionales_de_muestra
import x3.a0_2

class StateUpdateCallback(
    state: MutableState<*>,
    val caseId: Int
) : (Any?) -> Unit {
    /** Callers hand in typed states; every case writes through this untyped view. */
    @Suppress("UNCHECKED_CAST")
    val state = state as MutableState<Any?>

    /**
     * Each case fixes the argument type its caller must pass, so reusing an id for a field of
     * another type breaks at the first update.
     */
    override fun invoke(o: Any?) {
        when(caseId) {
            0 -> { val text = o as String
        state.value = text }
            1 -> { val client = o as Client
        state.value = client }
            2 -> { val text = o as String
        state.value = text }
            3 -> { val text = o as String
        state.value = text }
            4 -> { val text = o as String
        state.value = text }
            // The argument only has to be a Boolean, and its value is ignored, so a held false
            // becomes true and a held true becomes false on every call.
            5 -> { val ignored = o as Boolean
        state.value = if (!(state.value as Boolean)) true else false }
            6 -> { val inputValue = o as a0_2
        state.value = inputValue }
            7 -> { val inputValue = o as a0_2
        state.value = inputValue }
            8 -> { val text = o as String
        state.value = text }
            9 -> { val text = o as String
        state.value = text }
            // Case 10 accepts null, so a caller can clear the list.
            10 -> { val items = o as List<*>?
        state.value = items }
            11 -> { val text = o as String
        state.value = text }
            12 -> { val text = o as String
        state.value = text }
            13 -> { val text = o as String
        state.value = text }
            14 -> { val text = o as String
        val sampleProfessionals = profesionales_de_muestra
        state.value = text }
            15 -> { val text = o as String
        val sampleProfessionals = profesionales_de_muestra
        state.value = text }
            16 -> { val text = o as String
        val sampleProfessionals = profesionales_de_muestra
        state.value = text }
            17 -> { val ignored = o as Boolean
        val sampleProfessionals = profesionales_de_muestra
        state.value = if (!(state.value as Boolean)) true else false }
            18 -> { val flag = o as Boolean
        state.value = flag }
            19 -> { val text = o as String
        state.value = text }
            20 -> { val text = o as String
        state.value = text }
            21 -> { val text = o as String
        state.value = text }
            else -> { val flag = o as Boolean
        state.value = flag }
        }
    }
}
