package app.sale

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.preferences.AppColors
import app.professionals.ProfessionalComposables
import app.professionals.ProfessionalsViewModel
import com.ixdenor.app.R
import com.ixdenor.app.data.model.Horario
import com.ixdenor.app.data.model.Professional
import x1.o_2
import x3.a0_2

// Absent from the first commit: the names ProfessionalUiLambda calls, written from its calls.

/** Kind 5's card clicks: 2 puts the professional in the edit dialog's state, 3 deletes it. */
class ProfessionalCardAction(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(professional: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        if (kind == 2) (target as MutableState<Any?>).value = professional
        else (target as ProfessionalsViewModel).deleteProfessional(professional as Professional)
        return Unit
    }
}

/** Kind 5's card: ProfessionalUiLambda kind 4 (name, e-mail, phone, select and edit buttons) in a card. */
object ProfessionalCards {
    @JvmStatic
    fun ProfessionalCard(professional: Professional, onSelect: Function1<*, *>, onEdit: Function1<*, *>?, showEdit: Boolean,
                         composer: o_2, changed: Int) = composer.compose {
        Card(Modifier.fillMaxWidth(), content = o_2.content(ProfessionalUiLambda(professional, onSelect, showEdit, onEdit)))
    }
}

/** Kind 4's buttons: select opens the professional's edit dialog, edit (for owners) deletes it. */
object ProfessionalCardSingletons {
    @JvmField val selectButtonContent: Any = ProfessionalComposables.editIconLambda
    @JvmField val editButtonContent: Any = ProfessionalComposables.deleteIconLambda
}

/** Kind 4's name colour. */
object ThemeColors {
    @JvmField val nameColor: Long = AppColors.navyDark
}

// Kinds 0-3 (segmented row, opening-hours card, toolbar, time fields): nothing in the first commit
// builds them; the opening-hours screen (configui) draws its own.

/** One option of kind 0's segmented row. */
class SegmentOption(@JvmField val label: String)

/** Kind 0's option label (0) and icon (1, none). */
class SegmentContentLambda(private val option: SegmentOption, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) (composer as o_2).compose { Text(option.label) }
        return Unit
    }
}

/** Kind 0's option click: hands the option to the callback. */
class OptionClickLambda(private val kind: Int, private val onSelect: Function1<*, *>, private val option: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (onSelect as (Any?) -> Any?)(option) }
}

/** Kind 1's switch: hands the new state to the callback. */
class ToggleChangeLambda(private val onChange: Function1<*, *>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (onChange as (Any?) -> Any?)(value)
}

/** Kind 1's hours under the switch: the opening and closing times. */
class HoursContentLambda(private val kind: Int, private val horario: Horario, private val onChange: Function1<*, *>) :
    (Any?, Any?, Any?) -> Any? {
    // No line of the first commit says how the hours are drawn here.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** Kind 2's toolbar: no line of the first commit says what its buttons show. */
object ToolbarActions {
    @JvmStatic
    fun ActionButtons(first: Function0<*>, second: Function0<*>, third: Function0<*>, selected: Boolean, composer: o_2, changed: Int) {}
}

/** Kind 3's field changes: the typed value goes into the field's state. */
class ValueChangeLambda(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? { (state as MutableState<Any?>).value = value; return Unit }
}

/** Kind 3's save: hands both fields' texts to the callback. */
class SaveClickLambda(private val onSave: Function2<*, *, *>, private val start: MutableState<*>, private val end: MutableState<*>,
                      private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (onSave as (Any?, Any?) -> Any?)((start.value as a0_2).text, (end.value as a0_2).text) }
}

/** Kind 3's field labels. */
object TimeFieldLabels {
    @JvmField val startLabel: Any = o_2.wrap(TimeFieldLabel(R.string.opening_hours_start_time))
    @JvmField val endLabel: Any = o_2.wrap(TimeFieldLabel(R.string.opening_hours_end_time))
}

private class TimeFieldLabel(private val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as o_2).compose { Text(stringResource(id)) }
        return Unit
    }
}
