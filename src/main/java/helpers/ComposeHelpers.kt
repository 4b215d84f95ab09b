package helpers

import androidx.compose.runtime.Composer
import app.ui.appointment.DialogEntries
import com.ixdenor.app.data.model.AppointmentStatus

/** stringResource under the name the booking renderers (app.booking.CashRegisterState) call: ui.ComposeUtils'. */
object ComposeHelpers {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = ui.ComposeUtils.stringResource(id, composer)

    /** The appointment status picker (app.ui.appointment.DialogEntries) in the form app.booking.StatusDialogLambda calls. */
    @JvmStatic
    fun StatusDialog(current: AppointmentStatus, onDismiss: () -> Unit, onSave: (AppointmentStatus) -> Unit, statuses: List<AppointmentStatus>,
                     composer: Composer, changed: Int, defaults: Int) = x1.o_2.of(composer).compose { DialogEntries(current, onDismiss, onSave, statuses) }
}
