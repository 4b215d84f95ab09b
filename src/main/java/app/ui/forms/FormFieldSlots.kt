package app.ui.forms

import androidx.compose.runtime.Composable

/** Absent from the first commit: the labels of ClientSyncDialogContent's other kind (nothing builds it); no line says what they show. */
object FormFieldSlots {
    @JvmField val primaryFieldLabel: @Composable () -> Unit = {}
    @JvmField val secondaryFieldLabel: @Composable () -> Unit = {}
    @JvmField val tertiaryFieldLabel: @Composable () -> Unit = {}
}
