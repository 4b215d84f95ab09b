package statecallbacks

import x1.s0_2

/**
 * Absent from the first commit (the appointment edit card builds them): a picked value written into
 * its state holder (kind 20 the client, 21 the notes).
 */
class StateUpdater(val state: s0_2<*>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as s0_2<Any?>).value = value
    }
}

/** Absent from the first commit (the edit card's date, time, duration and status rows, kinds 19-22): opens its dialog. */
class DialogOpener(val state: s0_2<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
