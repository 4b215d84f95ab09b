package app.ui.appointment

import androidx.compose.runtime.Composable

/** Absent from the first commit: only its own ScreenBlocks kinds (13), which nothing creates, name it. */
object NewAppointmentDialogLambdas {
    @JvmField val actionLabel: @Composable () -> Unit = {}
}
