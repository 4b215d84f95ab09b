package app.access

import x1.s0_2

/** AppointmentFormContent kind 6's submit button (built nowhere): busy while the state holds true. */
object AccessState {
    @JvmStatic
    fun isBusy(state: s0_2<*>): Boolean = state.value == true
}

/** Absent from the first commit: the submit button's label (AppointmentFormContent kind 6, built nowhere); declared empty. */
object AccessLabels {
    @JvmField
    val submit = f2.b_2(0, { _: Any?, _: Any?, _: Any? -> Unit }, false)
}
