/*
 * Draws the admin screen, which has a prices tab and a licences tab, both fed by state that
 * AdminPanelScreen holds. The view model's uiState is mirrored into a local state, and the price
 * text is synced again each time the stored price changes. The licence list is loaded once, under
 * a loading flag. All of this state and the coroutine scope go to ScaffoldContent. LicensesPanel
 * owns the edit dialog's state, which its LazyScreenContent rows set; the dialog saves a new
 * device limit through DeviceLicenseManager and then asks the caller to refresh.
 */
package app.admin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.ScreenBlocks
import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.license.LicenseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import x1.o_2
import x1.s0_2
import x1.w0_2
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The "admin_panel" route (e0.h_2.a): top bar ScreenBlocks 6, the prices and licences tabs of ScaffoldContent over
 * AdminPanelViewModel and DeviceLicenseManager; the licences are read on entry and the price field follows the stored price.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AdminPanelScreen(onBack: () -> Unit) {
    val viewModel: AdminPanelViewModel = viewModel()
    val context = LocalContext.current
    // remember keeps one manager for as long as this composable stays composed; it is also the key
    // of the licence-loading effect, so a new instance would load the licences again.
    val manager = remember { DeviceLicenseManager(context) }
    val scope = rememberCoroutineScope()
    val tab = remember { w0_2.of(mutableIntStateOf(0)) }
    // The first value is the view model's current one, so the first frame already has data before
    // the collector below starts.
    val uiState = remember { s0_2.of(mutableStateOf(viewModel.uiState.value)) }
    val priceText = remember { s0_2.of(mutableStateOf("")) }
    val licenses = remember { s0_2.of(mutableStateOf<Any?>(emptyList<LicenseInfo>())) }
    // Loading starts as true, so the licences tab shows the spinner until LoadLicensesAction
    // clears it.
    val loading = remember { s0_2.of(mutableStateOf<Any?>(true)) }
    // Keyed on the view model, so collection starts once and restarts only if a different instance
    // is returned; every emission overwrites the local copy.
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    // The effect restarts only when currentPrice differs from its value in the previous
    // composition, and an unchanged price leaves the running coroutine alone; the unchecked cast
    // is the one that the function's Suppress covers.
    LaunchedEffect(uiState.value.currentPrice, block = StateSyncCoroutine(priceText, uiState, null, 0) as suspend CoroutineScope.() -> Unit)
    // Runs LoadLicensesAction in the effect's own scope, once per manager instance.
    LaunchedEffect(manager) { LoadLicensesAction(manager, licenses, loading, 0)(this) }
    Scaffold(
        topBar = o_2.content(ScreenBlocks(onBack, 6)),
        content = o_2.content(ScaffoldContent(viewModel, manager, scope, tab, uiState, priceText, licenses, loading))
    )
}

/** The prices tab: ServiceScreenLambda kind 0 (current price, new price field, save) in a card. */
@Composable
fun PricingPanel(uiState: AdminPanelUiState, priceText: String, onPriceChange: Function1<*, *>, onSave: Function1<*, *>) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Card(Modifier.fillMaxWidth(), content = o_2.content(ServiceScreenLambda(uiState, priceText, onPriceChange, onSave, 0)))
    }
}

/**
 * The licences tab: the reload button, then LazyScreenContent kind 0's cards; a card's edit opens the max-devices
 * dialog (DialogEntries 10-13), which also extends the licence by a number of days.
 */
@Composable
fun LicensesPanel(licenses: List<*>, loading: Boolean, manager: DeviceLicenseManager, onRefresh: Function0<*>) {
    // This scope is cancelled when the panel leaves composition, and that also cancels a
    // setMaxDevices call that has not finished.
    val scope = rememberCoroutineScope()
    // LazyScreenContent receives these four states and sets them from the cards; the dialog below
    // reads editLicense, maxDevicesText and showEditDialog.
    val expanded = remember { s0_2.of(mutableStateOf<String?>(null)) }
    val editLicense = remember { s0_2.of(mutableStateOf<LicenseInfo?>(null)) }
    val maxDevicesText = remember { s0_2.of(mutableStateOf("")) }
    val showEditDialog = remember { s0_2.of(mutableStateOf(false)) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // This counts the current list, so it reads 0 during the first load.
            Text("${licenses.size} licencias")
            IconButton(onClick = { onRefresh() }, content = o_2.content(DialogEntries.ENTRY_9))
        }
        if (loading) {
            CircularProgressIndicator()
        } else {
            @Suppress("UNCHECKED_CAST")
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), content = LazyScreenContent(licenses, scope, manager, onRefresh,
                expanded, editLicense, maxDevicesText, showEditDialog) as LazyListScope.() -> Unit)
        }
    }
    // The value is read into a local so it is smart-cast to non-null inside the dialog's lambdas.
    val license = editLicense.value
    if (showEditDialog.value && license != null) {
        // This sits inside the if, so days and error are forgotten when the dialog closes; the
        // license key also resets them when the edited licence changes while the dialog is open.
        val days = remember(license) { mutableStateOf("") }
        val error = remember(license) { mutableStateOf<String?>(null) }
        AlertDialog(
            onDismissRequest = { showEditDialog.value = false },
            title = o_2.content(DialogEntries.ENTRY_12),
            text = {
                Column {
                    // Only digits are kept, so "1a2" becomes "12" and toIntOrNull at confirm fails
                    // only on an empty field or on a value beyond Int range.
                    OutlinedTextField(maxDevicesText.value, { maxDevicesText.value = it.filter(Char::isDigit) },
                        label = o_2.content(DialogEntries.ENTRY_13), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    OutlinedTextField(days.value, { days.value = it.filter(Char::isDigit) }, label = { Text("Días a extender") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    // Remembered per licence, so the same LicenseActions object is reused across
                    // recompositions and replaced only when another licence is edited.
                    Button(onClick = remember(license) {
                        LicenseActions(manager, license.salonId, { onRefresh() }, scope, days, showEditDialog, error)
                    }) { Text("Extender") }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    val max = maxDevicesText.value.toIntOrNull()
                    if (max != null && max > 0) scope.launch {
                        // The dialog closes and the refresh runs only after setMaxDevices returns;
                        // an empty field or a value of 0 launches nothing and leaves the dialog
                        // open.
                        manager.setMaxDevices(license.salonId, max)
                        showEditDialog.value = false
                        onRefresh()
                    }
                }, content = o_2.content(DialogEntries.ENTRY_10))
            },
            dismissButton = { TextButton(onClick = { showEditDialog.value = false }, content = o_2.content(DialogEntries.ENTRY_11)) }
        )
    }
}

/** A licence's card: a click on it expands or folds LicenseCardContent. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LicenseCardPanel(license: LicenseInfo, expanded: Boolean, onToggle: Function0<*>, onEdit: Function0<*>, onBlock: Function0<*>,
    onRemoveDevice: Function1<*, *>) {
    // One formatter per card, using the locale that is current at first composition.
    val dateFormat = remember { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()) }
    Card(Modifier.fillMaxWidth().clickable { onToggle() }) {
        // onRemoveDevice is cast to (String) -> Any?, so the function passed in must accept a
        // String, or the call throws ClassCastException.
        LicenseCardContent(expanded, license, dateFormat, { onEdit() }, { onBlock() }, { (onRemoveDevice as (String) -> Any?)(it) })()
    }
}
