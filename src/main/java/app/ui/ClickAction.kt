/*
 * A zero-argument click handler that stores three untyped values and, by caseIndex, treats them as
 * the inputs of one screen action. Actions include copying a link, running a callback then closing
 * its dialog, saving an article, a role, a sales history date or opening hours, adding a user, or
 * starting a coroutine. Constructors differ only in which field receives each argument, and two of
 * them fix the index themselves. A caller must therefore match constructor and index to the field
 * layout the chosen branch casts from. Every branch returns Unit.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.data.model.Article
import com.ixdenor.app.data.model.Settings
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClickAction : () -> Any? {
    /**
     * Selects the branch in invoke; values outside 0 to 12 run the final text coroutine branch.
     */
    val caseIndex: Int
    /**
     * The three slots are shared by every branch; what each one holds depends on the index, not on
     * its name.
     */
    val `$pickImagesLauncher$delegate`: Any?
    val `$imagesMime`: Any?
    val `$capturedReason`: Any?

    constructor(first: Any?, second: Any?, state: MutableState<*>, caseIndex: Int) {
        // In this layout, first, second and state fill the three slots in declaration order.
        this.caseIndex = caseIndex
        this.`$pickImagesLauncher$delegate` = first
        this.`$imagesMime` = second
        this.`$capturedReason` = state
    }

    // El último parámetro solo distingue esta variante, que guarda el estado en `$imagesMime`
    constructor(first: Any?, second: Any?, state: MutableState<*>, caseIndex: Int, swapped: Boolean) {
        // Here second lands in capturedReason. For example, case 1 built this way invokes its
        // callback with second and closes the dialog held in state.
        this.caseIndex = caseIndex
        this.`$pickImagesLauncher$delegate` = first
        this.`$capturedReason` = second
        this.`$imagesMime` = state
    }

    /**
     * Always builds case 4. Role and salon name are state holders read only at click time, so the
     * saved values are the ones current when the user clicks.
     */
    constructor(role: MutableState<*>, viewModel: RoleViewModel, salonName: MutableState<*>) {
        this.caseIndex = 4
        this.`$imagesMime` = role
        this.`$pickImagesLauncher$delegate` = viewModel
        this.`$capturedReason` = salonName
    }

    /**
     * Always builds case 10, placing the dialog flag, the scope and the context in the slots that
     * branch reads.
     */
    constructor(showDialog: MutableState<*>, scope: CoroutineScope, context: Context) {
        this.caseIndex = 10
        this.`$imagesMime` = showDialog
        this.`$capturedReason` = scope
        this.`$pickImagesLauncher$delegate` = context
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                val context = this.`$pickImagesLauncher$delegate` as Context
                val appDownloadLink = this.`$imagesMime` as MutableState<*>
                val showInviteForm = this.`$capturedReason` as MutableState<Boolean>
                // The link goes to the clipboard as one plain-text clip, replacing whatever it
                // held, and the invite form is shown afterwards.
                val systemService = context.getSystemService("clipboard") as ClipboardManager
                systemService.setPrimaryClip(ClipData.newPlainText("App Download Link", appDownloadLink.value as String?))
                showInviteForm.value = true
            }
            1 -> {
                val function1 = this.`$pickImagesLauncher$delegate` as (Any?) -> Any?
                val showDialog = this.`$imagesMime` as MutableState<Boolean>
                // Cases 1, 2, 5, 8 and 11 share this pattern: the callback runs with the captured
                // value first, then the dialog flag is cleared, so a callback that throws leaves
                // the dialog open.
                function1.invoke(this.`$capturedReason`)
                showDialog.value = false
            }
            2 -> {
                val function12 = this.`$pickImagesLauncher$delegate` as (Any?) -> Any?
                val showDialog = this.`$imagesMime` as MutableState<Boolean>
                function12.invoke(this.`$capturedReason`)
                showDialog.value = false
            }
            3 -> {
                val onSave = this.`$pickImagesLauncher$delegate` as (Any?, Any?) -> Any?
                val article = this.`$imagesMime` as Article
                val inputState = this.`$capturedReason` as SnapshotMutableState<*>
                // The article id and the input's current value go to onSave as two separate
                // arguments.
                onSave.invoke(article.id, inputState.value)
            }
            4 -> {
                val role = this.`$imagesMime` as MutableState<*>
                val viewModel = this.`$pickImagesLauncher$delegate` as RoleViewModel
                val salonName = this.`$capturedReason` as MutableState<*>
                val selectedRole = role.value as String?
                if (selectedRole != null) {
                    // Only the exact role string "Dueño" sends the salon name. Any other role
                    // saves with a null owner value, and a null role saves nothing.
                    val ownerValue = if (selectedRole == "Dueño") salonName.value as String? else null
                    viewModel.viewModelScope.launch(block = SaveCoroutine(viewModel, selectedRole, ownerValue, null, 8))
                }
            }
            5 -> {
                val function1 = this.`$pickImagesLauncher$delegate` as (Any?) -> Any?
                val showDialog = this.`$imagesMime` as MutableState<Boolean>
                function1.invoke(this.`$capturedReason`)
                showDialog.value = false
            }
            6 -> {
                val datePickerState = this.`$pickImagesLauncher$delegate` as DatePickerState
                val viewModel = this.`$capturedReason` as SalesViewModel
                val showDatePickerDialog = this.`$imagesMime` as MutableState<Boolean>
                // selectedDateMillis is null when no day is picked; then only the dialog closes.
                val timestamp = datePickerState.selectedDateMillis
                if (timestamp != null) {
                    val date = Date(timestamp)
                    // The picker reports the chosen day as UTC midnight, so year, month and day
                    // are read in UTC. Read in a zone such as UTC-3, the same instant would be
                    // 21:00 on the previous day.
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    calendar.time = date
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH)
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    // Fecha elegida (UTC) a mediodía en la zona horaria local
                    val calendar2 = Calendar.getInstance()
                    // Rebuilding the day at 12:00 keeps it on the same calendar date for offsets
                    // up to twelve hours either side. The millisecond field is cleared separately
                    // because this set call leaves it at the current time's value.
                    calendar2.set(year, month, day, 12, 0, 0)
                    calendar2.set(Calendar.MILLISECOND, 0)
                    val date2 = calendar2.time
                    // The date is published before the salon id is read and sales are requested;
                    // the history load sets and clears its own loading flag.
                    viewModel._uiState.update { it.copy(selectedHistoryDate = date2) }
                    val salonId = viewModel._uiState.value.salonId
                    // Without a salon id, the date is still stored in the state but no history is
                    // requested.
                    if (salonId != null) {
                        viewModel.loadHistoryCharges(date2)
                    }
                }
                // The dialog closes in every outcome, whether or not a date was chosen.
                showDatePickerDialog.value = false
            }
            7 -> {
                val saveDaySchedule = this.`$pickImagesLauncher$delegate` as HoursViewModel
                val schedulesState = this.`$imagesMime` as MutableState<*>
                val uiState = this.`$capturedReason` as MutableState<*>
                val schedules = schedulesState.value as Map<*, *>
                // Settings come from the current UI state snapshot and are saved together with the
                // edited schedules map in one call.
                val settings: Settings = (uiState.value as HoursUiState).settings
                saveDaySchedule.saveSchedulesAndSettings(schedules, settings)
            }
            8 -> {
                (this.`$pickImagesLauncher$delegate` as (Any?) -> Any?).invoke(this.`$capturedReason`)
                (this.`$imagesMime` as MutableState<Boolean>).value = false
            }
            9 -> {
                val onAddUser = this.`$pickImagesLauncher$delegate` as (Any?, Any?) -> Any?
                val email = this.`$imagesMime` as MutableState<TextFieldValue>
                val password = this.`$capturedReason` as MutableState<TextFieldValue>
                // Only the email is checked; a blank password is still passed to onAddUser.
                if (!email.value.text.isBlank()) {
                    onAddUser.invoke(email.value.text, password.value.text)
                }
            }
            10 -> {
                val showDialog = this.`$imagesMime` as MutableState<Boolean>
                val scope = this.`$capturedReason` as CoroutineScope
                val context = this.`$pickImagesLauncher$delegate` as Context
                // The dialog is hidden before the coroutine starts, and the launch is not awaited.
                showDialog.value = false
                scope.launch(block = ContextCoroutine(context, null, 0))
            }
            11 -> {
                (this.`$pickImagesLauncher$delegate` as (Any?) -> Any?).invoke(this.`$capturedReason`)
                (this.`$imagesMime` as MutableState<Boolean>).value = false
            }
            12 -> {
                val currentUrl = this.`$pickImagesLauncher$delegate` as String
                val urlDialogTempValue = this.`$imagesMime` as MutableState<String>
                val showUrlDialog = this.`$capturedReason` as MutableState<Boolean>
                // The temporary field is reset to the current URL, discarding any edit, before the
                // dialog hides.
                urlDialogTempValue.value = currentUrl
                showUrlDialog.value = false
            }
            else -> {
                val scope = this.`$pickImagesLauncher$delegate` as CoroutineScope
                val text = this.`$capturedReason` as String
                val state = this.`$imagesMime` as MutableState<*>
                // This is the fallback for any other index: the text and state go to a coroutine
                // that runs after the click returns.
                scope.launch(block = TextStateCoroutine(text, state, null, 1))
            }
        }
        return Unit
    }
}
