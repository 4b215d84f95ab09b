package app.ui

import kotlinx.coroutines.flow.update
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.cashregister.CashRegisterUiState
import configui.ConfigurationUiState
import java.util.Date
import x1.o_2
import x1.raw

/*
 * The names app.ui.CardContent reads on library objects and types, as extensions: the objects are
 * shared with other readable-named callers, which read other members of them.
 */

fun o_2.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
val runtime.EmptySlot.value: Any get() = VALUE
val layout.Arrangements.top get() = androidx.compose.foundation.layout.Arrangement.Top
val layout.Arrangements.start get() = androidx.compose.foundation.layout.Arrangement.Start
val layout.Arrangements.center get() = androidx.compose.foundation.layout.Arrangement.Center
val layout.Arrangements.spaceBetween get() = androidx.compose.foundation.layout.Arrangement.SpaceBetween
val layout.Arrangements.spaceEvenly get() = androidx.compose.foundation.layout.Arrangement.SpaceEvenly
fun layout.RowPolicies.rowPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
                                 alignment: androidx.compose.ui.Alignment.Vertical, composer: o_2, changed: Int) =
    rowMeasurePolicy(arrangement, alignment, composer, changed)
fun layout.ColumnPolicies.columnPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
                                       alignment: androidx.compose.ui.Alignment.Horizontal, composer: o_2, changed: Int) =
    d1.t_2.a(arrangement, alignment, composer, changed)
val material.ColorSchemes.localColorScheme: CompositionLocal<material.ThemeColors> get() = material.localThemeColors
fun material.ColorSchemes.fromToken(scheme: material.ThemeColors, token: Int): Long = material.colorOfToken(scheme, token)
val material.TypographyLocals.localTypography: CompositionLocal<Typography> get() = LocalTypography
fun material.IconViews.iconPainter(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?,
                                   modifier: Modifier?, tint: Long, composer: o_2, changed: Int, defaults: Int) =
    material.iconPainterOf(painter, contentDescription, modifier, tint, composer)
fun composable.ComposableLambdas.remembered(key: Int, block: Any, composer: o_2) = rememberComposableLambda(key, block, composer)
val graphics.Colors.black: Long get() = Color.Black.raw
/** Color.Unspecified (16): the colours NavigationBarItemDefaults.colors leaves to the theme. */
val graphics.Colors.transparent: Long get() = Color.Unspecified.raw
fun graphics.Colors.withAlpha(alpha: Float, color: Long): Long = x1.colorOf(color).copy(alpha = alpha).raw

// The typography's styles under the app's names.
val Typography.display: TextStyle get() = headlineLarge
val Typography.heading: TextStyle get() = titleLarge
val Typography.subheading: TextStyle get() = titleMedium
val Typography.emphasis: TextStyle get() = titleSmall
val Typography.body: TextStyle get() = bodyMedium
val Typography.caption: TextStyle get() = bodySmall
val Typography.label: TextStyle get() = labelLarge
val Typography.overline: TextStyle get() = labelSmall

/** The cash register's chosen day (the history's date, else today). */
val CashRegisterUiState.selectedDate: Date get() = selectedHistoryDate ?: Date()
/** The time zones the hours screen offers. */
val ConfigurationUiState.timezones: List<String> get() = availableTimezones

/** A text as a content lambda (composer, changed): kind 1 the WhatsApp message, padded; any other the plain text (a nav label). */
class LabelContent(val text: String, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = (composer as o_2).compose {
        if (kind == 1) Text(text, Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium) else Text(text)
    }
}

/** A button's label as a content lambda (scope, composer, changed). */
class ButtonLabel(val text: String) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as o_2).compose { Text(text) }
}

/** The WhatsApp message card's button label. */
object ButtonContents {
    @JvmField val copyMessage = ButtonLabel("Copiar mensaje")
}

/** The WhatsApp message card's copy (ActionLambda kind 2): the message handed to the copy callback. */
@Suppress("UNCHECKED_CAST")
fun ActionLambda(caseIndex: Int, message: String, onCopy: Function1<*, *>): () -> Unit = { (onCopy as (String) -> Any?)(message) }

/** The time zone picked on the hours screen (kind 7): it goes into the state's settings, which the save stores. */
class ViewModelAction(val viewModel: Any?, val kind: Int) : (String) -> Unit {
    override fun invoke(timezone: String) {
        (viewModel as configui.HoursViewModel).getUiState().update { it.copy(settings = it.settings.copy(timezone = timezone)) }
    }
}

/** The controller's current back-stack entry, as a flow. */
val androidx.navigation.NavController.currentEntryFlow get() = currentBackStackEntryFlow
