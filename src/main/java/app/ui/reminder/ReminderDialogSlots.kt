package app.ui.reminder

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdenor.app.R

/** Absent from the first commit: the labels ClientFormFieldsContent's last kind (the appointment's new-client dialog) names. */
object ReminderDialogSlots {
    @JvmField val nameLabel: @Composable () -> Unit = { Text(stringResource(R.string.client_label)) }
    @JvmField val emailLabel: @Composable () -> Unit = { Text("Email") }
    @JvmField val phoneLabel: @Composable () -> Unit = { Text(stringResource(R.string.client_phone)) }
}
