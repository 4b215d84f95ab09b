package app.ui.duration

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.booking.AppointmentFormContent
import com.ixdenor.app.R
import x1.o_2
import x1.w0_2

/** The minutes the duration picker offers (AppointmentFormContent kind 1's list). */
private val durationOptions = listOf(15, 30, 45, 60, 90, 120)

/**
 * Absent from the first commit: AppointmentEditScreen's duration picker, from its parts:
 * AppointmentFormContent kind 1 (the label and a radio row per duration over an int state) and
 * kind 0 (the confirm button, handing the picked minutes on).
 */
@Composable
fun DurationPickerDialog(current: Int, onDismiss: () -> Unit, onSelect: (Int) -> Unit) {
    val selected = remember { w0_2.of(mutableIntStateOf(current)) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = o_2.content(AppointmentFormContent(0, { minutes: Any? -> onSelect(minutes as Int) }, selected)),
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        text = o_2.content(AppointmentFormContent(1, durationOptions, selected)),
    )
}
