/*
 * Single-argument function object whose behaviour is chosen by _id. Listed ids return one of two
 * c_2 constants, and 23 sets pop-up options on an n0_2. Ids 25, 26 and above 28 add 3, 4 or 5
 * items with fixed item content to an i_2, and 27 maps an Appointment to its id.
 */
package app.ui.navigation

import b6.n0_2
import com.ixdenor.app.data.model.Appointment
import e1.i_2
import ea.c_2

class NavOptionsConfig(val _id: Int) : (Any?) -> Any? {

    operator override fun invoke(p1: Any?): Any? {
        when (_id) {
            0, 1, 2, 4, 6, 9, 11, 12, 14, 17, 19, 21 -> return c_2.a
            3, 5, 7, 8, 10, 13, 15, 16, 18, 20, 22 -> return c_2.b
            23 -> {
                // Navigation options targeting the "deluxe_plan" route
                p1 as n0_2
                if (nb.j.p0("deluxe_plan")) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                // Inclusive pop-up also removes the "deluxe_plan" entry itself, and no state is
                // saved for the removed entries.
                p1.popUpTo("deluxe_plan") {
                    inclusive = true
                    saveState = false
                }
                return Unit
            }
            24 -> {
                return Unit
            }
            25 -> {
                p1 as i_2
                p1.items(3, itemContent = v9.d_2.b)
                return Unit
            }
            26 -> {
                p1 as i_2
                p1.items(4, itemContent = w9.c_2.a)
                return Unit
            }
            27 -> {
                p1 as Appointment
                return p1.id
            }
            28 -> {
                return Unit
            }
            else -> {
                p1 as i_2
                p1.items(5, itemContent = x9.d_2.d)
                return Unit
            }
        }
    }
}
