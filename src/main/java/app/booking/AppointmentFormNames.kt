package app.booking

import x1.s0_2

/** AppointmentFormContent kinds 1 and 3's option lists: BookingLambda kinds 0 (durations over an int state) and 1 (options over a state). */
typealias OptionListContent = BookingLambda

/** AppointmentFormContent kind 2's confirm click: hands the selected option to the callback. */
class OptionConfirmAction(
    private val onConfirm: (Any?) -> Unit,
    private val selection: s0_2<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onConfirm(selection.value)
    }
}

/** Absent from the first commit: the confirm labels of AppointmentFormContent kinds 0 and 2 (built nowhere); declared empty. */
object DurationDialogLabels {
    @JvmField
    val confirm = f2.b_2(0, { _: Any?, _: Any?, _: Any? -> Unit }, false)
}

object OptionDialogLabels {
    @JvmField
    val confirm = f2.b_2(0, { _: Any?, _: Any?, _: Any? -> Unit }, false)
}
