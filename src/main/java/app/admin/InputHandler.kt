/*
 * Writes the single value it receives into a shared state holder, with kind choosing the cast and
 * any filtering applied first. Most kinds store a String as is; others keep only digits, toggle a
 * Boolean, read an Intent extra, combine two permission results or store a model object. Each
 * branch returns Unit, and a value of the wrong type throws ClassCastException.
 */
package app.admin

import android.content.Intent
import android.util.Log
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.Client
import x1.s0_2
import f.*
import x1.getValue
import x1.setValue

// kind selects how the received value is written into the state
class InputHandler(val state: s0_2<Any?>, val kind: Int) : Function1<Any?, Any> {

    override fun invoke(arg1: Any?): Any {
        when (kind) {
            0, 6, 9, 10, 11, 12, 13, 14, 15, 17, 21, 23, 25, 27, 28 -> {
                var name = arg1 as String
                state.setValue(name)
                return Unit
            }
            1 -> {
                var pin = arg1 as String
                var index = 0
                while (index < pin.length) {
                    // Any non-digit rejects the whole input and the state keeps its old value, so
                    // "12a" is dropped; an empty string passes the loop and is stored.
                    if (!Character.isDigit(pin[index])) return Unit
                    index += 1
                }
                state.setValue(pin)
                return Unit
            }
            2, 3, 4, 7 -> {
                // The argument is only cast, and the new value is the negation of the current
                // state, so that state must already hold a Boolean.
                arg1 as Boolean
                state.setValue(!(state.getValue() as Boolean))
                return Unit
            }
            5 -> {
                // Only digits and dots survive, with no limit on the number of dots, so "1.2.3a"
                // becomes "1.2.3".
                val filtered = (arg1 as String).filter { it.isDigit() || it == '.' }
                state.setValue(filtered)
                return Unit
            }
            8 -> {
                var result = arg1 as f.a_2
                var data: Intent? = result.b
                if (data != null) {
                    var scannedCode = data.getStringExtra("BARCODE")
                    // A missing Intent, a missing extra or an empty code leaves the state
                    // unchanged.
                    if (scannedCode != null && scannedCode.isNotEmpty()) {
                        state.setValue(scannedCode)
                    }
                }
                return Unit
            }
            16 -> {
                val booleanValue = arg1 as Boolean
                state.setValue(booleanValue)
                return Unit
            }
            18 -> {
                var permissions = arg1 as Map<*, *>
                // A key that is absent maps to null, which fails the == true test, so both
                // permissions must be present and granted.
                var value = permissions["android.permission.READ_CALENDAR"] == true &&
                    permissions["android.permission.WRITE_CALENDAR"] == true
                state.setValue(value)
                if (state.getValue() as Boolean) {
                    Log.d("CalendarScreen", "✅ Permisos de calendario otorgados")
                } else {
                    Log.w("CalendarScreen", "⚠️ Permisos de calendario denegados")
                }
                return Unit
            }
            19 -> {
                var appointment = arg1 as Appointment
                state.setValue(appointment)
                return Unit
            }
            20, 22 -> {
                var client = arg1 as Client
                state.setValue(client)
                return Unit
            }
            24 -> {
                var phone = (arg1 as String).filter { it.isDigit() }
                var limited = nb.j.C0(3, phone)
                state.setValue(if (limited.isEmpty()) "" else limited)
                return Unit
            }
            26 -> {
                val filtered = (arg1 as String).filter { it.isDigit() || it == '.' }
                state.setValue(nb.j.C0(8, filtered))
                return Unit
            }
            else -> {
                var text = arg1 as String
                state.setValue(text)
                return Unit
            }
        }
    }
}
