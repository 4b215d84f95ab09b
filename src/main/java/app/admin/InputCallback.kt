/*
 * Adapts one callback to three input sources, chosen by classId: decimal text, a scanner activity
 * result, and a boolean toggle that becomes a Horario. Each branch casts the value to its expected
 * type and passes a filtered or built result to onInputChanged.
 */
package app.admin

import androidx.activity.result.ActivityResult
import com.ixdenor.app.data.model.Horario
import com.ixdenor.app.data.model.Turno

class InputCallback(
    private val onInputChanged: (Any?) -> Unit,
    private val classId: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (classId) {
            0 -> {
                // Solo deja pasar texto vacío o un número decimal
                val text = value as String
                // For example, "12.5", "12." and ".5" pass, while "1.2.3" or "a" are dropped, so
                // the field keeps its last value.
                if (text.isEmpty() || Regex("^\\d*\\.?\\d*$").matches(text)) {
                    onInputChanged(text)
                }
            }
            1 -> {
                // Resultado del escáner de código de barras
                val result = value as ActivityResult
                val barcode = result.data?.getStringExtra("BARCODE")
                // A missing or empty extra leaves the input unchanged.
                if (!barcode.isNullOrEmpty()) {
                    onInputChanged(barcode)
                }
            }
            else -> {
                // Any classId other than 0 or 1 lands here. True gives a fixed 09:00–17:00 shift,
                // and false gives an empty continuous schedule.
                val horario = if (value as Boolean) {
                    Horario(morningShift = Turno("09:00", "17:00"), isContinuous = true)
                } else {
                    Horario(isContinuous = true)
                }
                onInputChanged(horario)
            }
        }
    }
}
