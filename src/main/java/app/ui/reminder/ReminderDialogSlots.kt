package app.ui.reminder

import androidx.compose.runtime.Composable

/** Absent from the first commit: the labels ClientFormFieldsContent's last kind (the appointment's new-client dialog) names; issue 12 fills them. */
object ReminderDialogSlots {
    @JvmField val nameLabel: @Composable () -> Unit = {}
    @JvmField val emailLabel: @Composable () -> Unit = {}
    @JvmField val phoneLabel: @Composable () -> Unit = {}
}
