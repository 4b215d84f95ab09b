/*
 * Handles events from a time field and from appointment actions, chosen by kind. valueState is
 * shared: it holds a flag or null for the appointment kinds and the field's text for the others.
 * Kinds 0 and 1 reset the state before they forward the appointment. Kind 2 reformats the stored
 * text when the field loses focus. Any other kind filters typed text, keeps it in the state, and
 * calls onValueChanged only with a complete HH:MM value or an auto-formatted four-digit entry.
 */
package app.calendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.salon.ui.SalonComposables
import com.ixdenor.app.data.model.Appointment
import java.util.regex.Pattern

class InputFieldHandler(val onValueChanged: (Any?) -> Unit, val valueState: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {

    override fun invoke(arg0: Any?) {
        when(kind) {
            0 -> {
                val appointment = arg0 as Appointment
                valueState.value = false
                onValueChanged.invoke(appointment)
            }
            1 -> {
                val appointment = arg0 as Appointment
                valueState.value = null
                onValueChanged.invoke(appointment)
            }
            2 -> {
                val fs = arg0 as FocusState
                if (!fs.isFocused) {
                    // The stored value must be a String here, or the cast throws. Empty text is
                    // left as it is and is not reported.
                    if ((!valueState.value.let { text -> text as String; text.isEmpty() })) {
                        val formatted = SalonComposables.formatTimeInput(valueState.value as String)
                        valueState.value = formatted
                        onValueChanged.invoke(formatted)
                    }
                }
            }
            else -> {
                // A null input throws at the !! below.
                val input = arg0 as String?

                // Solo actualizar si tiene formato válido o está en proceso de escritura
                val filtered = input!!.filter { it.isDigit() || it == ':' }

                // Limitar a 5 caracteres (HH:MM)
                if (filtered.length <= 5) {
                    // Text longer than five characters after filtering is dropped, and the state
                    // keeps its previous value. For example, "12:345" changes nothing.
                    valueState.value = filtered

                    // Solo hacer callback si está completo y válido
                    if (filtered.matches(Pattern.compile("^\\d{1,2}:\\d{2}$").toRegex())) {
                        val parts = filtered.split(":")
                        val hour = parts[0].toIntOrNull()
                        val minute = parts[1].toIntOrNull()

                        // The range check rejects values the pattern lets through. "24:00" is kept
                        // as text but not reported, and "1:5" does not match at all because
                        // minutes need two digits.
                        if (hour != null && minute != null && hour in 0..23 && minute in 0..59) {
                            // Both parts are zero-padded, so "9:05" becomes hour 9 and minute 5
                            // and is reported as "09:05".
                            onValueChanged.invoke(hour.toString().padStart(2, '0') + ":" + minute.toString().padStart(2, '0'))
                        }
                    } else if (filtered.all { it.isDigit() } && filtered.length == 4) {
                        // Auto-formatear si tiene 4 dígitos
                        val formatted = SalonComposables.formatTimeInput(filtered)
                        // Four bare digits such as "0930" are replaced by the formatted result and
                        // reported. This branch does no range check of its own.
                        valueState.value = formatted
                        onValueChanged.invoke(formatted)
                    }
                }
                return
            }
        }
    }
}
