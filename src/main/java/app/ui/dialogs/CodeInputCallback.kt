package app.ui.dialogs

import androidx.compose.runtime.MutableState

/** Absent from the first commit: the sync code field's change (ClientSyncDialogContent 0): the code is stored and an earlier error cleared. */
class CodeInputCallback(code: MutableState<*>, error: MutableState<*>, private val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val code = code as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    private val error = error as MutableState<Any?>
    override fun invoke(text: String) {
        code.value = text
        error.value = null
    }
}
