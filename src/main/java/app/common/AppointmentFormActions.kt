package app.common

import androidx.compose.runtime.MutableIntState

/** AppointmentFormContent kind 0's confirm click: hands the selected duration to the callback. */
class StateCallbackAction(
    private val kind: Int,
    private val onConfirm: (Any?) -> Unit,
    private val selection: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        onConfirm(selection.intValue)
    }
}

/** Absent from the first commit: the navigation bar's items of AppointmentFormContent kind 7 (built nowhere); declared empty. */
class EntryListContent(
    private val kind: Int,
    private val navController: Any?,
    private val entries: List<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
