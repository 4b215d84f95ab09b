/*
 * Draws the settings screen. SettingsScreen keeps the dialog flags and the current language across
 * recomposition and passes them, with the role check, to SettingsListContent, which fills a
 * LazyColumn. SettingsListUser builds the theme and business view models, loads the reminder
 * settings once a salon id is known, and draws the settings and reminders cards. It also shows the
 * hours, privacy and terms dialogs while their flags hold true; each dialog closes by setting its
 * flag back to false.
 */
package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.business.BusinessUiState
import app.business.BusinessViewModel
import app.coroutines.AppScope
import app.dispatch.ArticleNavigator
import app.preferences.UserPreferences
import app.preferences.UserPreferencesStore
import app.theme.ThemePreferences
import app.theme.ThemeViewModel
import app.ui.ScreenBlocks
import app.ui.reminder.ReminderContentLambda
import x1.o_2
import x1.s0_2

/** The reminder lead times the settings offer, in hours. */
private val reminderHourOptions = listOf(1, 2, 3, 5, 12, 24)

/** The date the privacy and terms texts were last updated. */
private const val legalTextsDate = "01/2025"

/**
 * The settings screen (the navigation graph's "reports" route, ta.a0_2.e): SettingsListContent's header and body; the
 * business section is for the owner, the sign-out action is the gate's.
 */
@Composable
fun SettingsScreen(store: UserPreferencesStore, onSignOut: () -> Unit, navController: ArticleNavigator, role: String?) {
    // The context is cast to Activity below, so this screen must be composed directly inside an
    // Activity.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The flags are typed Any? and compared with == true. Only a Boolean true opens a dialog;
    // false or null keep it closed.
    val hoursDialog = remember { mutableStateOf<Any?>(false) }
    val privacyShown = remember { mutableStateOf<Any?>(false) }
    val termsShown = remember { mutableStateOf<Any?>(false) }
    // Remembered without a key, so the preferences are read once while the screen stays composed.
    // A stored code that matches neither language falls back to the first one, Español.
    val language = remember { LanguageManager().current(context) }
    // Every role except "Profesional", including a null role, gets the business section.
    val list = SettingsListContent(role != "Profesional", scope, store, hoursDialog, navController, reminderHourOptions, language,
        context as Activity, context, onSignOut, privacyShown, termsShown)
    LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) { list(this) }
}

/**
 * The settings body under the header: the settings card (SettingsContent variant 1), the reminders card
 * (ReminderContentLambda 2, its hours dialog 3) and the privacy and terms dialogs.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsListUser(
    showBusinessSection: Boolean, scope: AppScope, store: UserPreferencesStore, hoursDialog: MutableState<Any?>,
    navController: ArticleNavigator, hourOptions: List<Any>, language: Language, activity: Activity, context: Context,
    onSignOut: () -> Unit, privacyShown: MutableState<Any?>, termsShown: MutableState<Any?>,
) {
    val theme = remember(store) { ThemeViewModel(store, ThemePreferences(context)) }
    val business = remember(store) { BusinessViewModel(store) }
    val businessState = business.uiState.collectAsState(BusinessUiState())
    val preferences = store.preferences.collectAsState(UserPreferences()).value
    // When the preferences carry no salonId this value is empty, and the effect below then loads
    // nothing.
    val salonId = preferences.salonId ?: ""
    val loading = remember { mutableStateOf<Any>(true) }
    val remindersEnabled = remember { mutableStateOf(true) }
    // Hours start at 5, which is one of the offered options.
    val hours = remember { mutableStateOf<Any>(5) }
    val saving = remember { mutableStateOf(false) }
    // Keyed on salonId. When the preferences flow delivers a different id, the running load is
    // cancelled and a new one starts, filling the same three states.
    LaunchedEffect(salonId) {
        if (salonId.isNotEmpty()) ReminderSettingsLoader(salonId, remindersEnabled, hours, loading, 0).run()
    }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // SettingsContent variant 1 gets an empty language list and its own LanguageManager, and
        // it is called with a null argument.
        o_2.content<@Composable (Any?) -> Unit>(SettingsContent(showBusinessSection, theme, business, businessState, navController,
            emptyList(), LanguageManager(), activity, context, onSignOut, s0_2.of(privacyShown), s0_2.of(termsShown), 1))(null)
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                // These casts hold because the states were created holding a Boolean and an Int.
                ReminderContentLambda(loading as MutableState<Boolean>, salonId, scope, remindersEnabled, saving, hours as MutableState<Int>,
                    hoursDialog as MutableState<Boolean>)()
            }
        }
    }
    if (hoursDialog.value == true) {
        // There is no confirm button. The dialog closes through its dismiss button or an outside
        // tap, and both clear the flag.
        AlertDialog(
            onDismissRequest = { hoursDialog.value = false },
            confirmButton = {},
            dismissButton = { TextButton({ hoursDialog.value = false }, content = o_2.content(ComposableLambdaRegistry.sixthDocumentChangeLambda)) },
            title = o_2.content(ComposableLambdaRegistry.hoursBeforeQuestionLambda),
            text = {
                ReminderContentLambda(hourOptions as List<Int>, salonId, scope, hours as MutableState<Int>, remindersEnabled, saving,
                    hoursDialog as MutableState<Boolean>)()
            }
        )
    }
    // One loop serves both legal dialogs: kind 0 is privacy and kind 1 is terms, and the kind
    // chooses the title and TextLambda's body. If both flags are true, both dialogs are composed.
    for ((shown, kind) in listOf(privacyShown to 0, termsShown to 1)) {
        if (shown.value == true) {
            AlertDialog(
                onDismissRequest = { shown.value = false },
                confirmButton = o_2.content(ScreenBlocks({ shown.value = false }, 19)),
                title = o_2.content(if (kind == 0) ComposableLambdaRegistry.privacyDialogTitleLambda else ComposableLambdaRegistry.termsDialogTitleLambda),
                text = { LazyColumn { TextLambda(legalTextsDate, kind)(this) } }
            )
        }
    }
}
