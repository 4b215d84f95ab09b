package app.ui.compose

import android.database.Cursor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import app.cashregister.CashRegisterUiState
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.room.util.getColumnIndexOrThrow as cursorColumnIndexOrThrow

object AppUtils {
    /** CursorUtil.getColumnIndexOrThrow, with the column name first */
    @JvmStatic
    fun getColumnIndexOrThrow(name: String, cursor: Cursor): Int = cursorColumnIndexOrThrow(cursor, name)

    /** One benefit line of the WhatsApp plan's card (PlanFeaturesContent): the icon, then the text. */
    @androidx.compose.runtime.Composable
    fun buildFeatureLine(icon: ImageVector, text: String) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Icon(icon, null, androidx.compose.ui.Modifier.size(20.dp),
                tint = androidx.compose.material3.MaterialTheme.colorScheme.primary)
            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(12.dp))
            androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
        }
    }

    /** Icons.Filled.Delete. */
    @JvmStatic
    fun getDeleteIcon(): ImageVector = Icons.Filled.Delete

    /**
     * The cash register ("sales" route; restart lambda app.article.screen.DispatchingLambda kind 3):
     * CashRegisterViewModel through its factory, a Scaffold with the quick-sale FAB (CashRegisterContent kind 0)
     * and the content ServiceScreenLambda kind 2; the history's date picker is confirmed by ArticleScreenContent2
     * kind 3 (ClickAction 6).
     */
    @JvmStatic
    fun CashRegisterScreen(changed: Int, composer: Composer) = x1.o_2.of(composer).compose { CashRegisterScreen() }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @androidx.compose.runtime.Composable
    private fun CashRegisterScreen() {
        val application = androidx.compose.ui.platform.LocalContext.current.applicationContext as android.app.Application
        val viewModel: app.cashregister.CashRegisterViewModel = androidx.lifecycle.viewmodel.compose.viewModel(
            factory = androidx.compose.runtime.remember { app.cashregister.CashRegisterViewModelFactory(application) })
        val uiState = androidx.compose.runtime.remember { x1.s0_2.of(androidx.compose.runtime.mutableStateOf<Any?>(viewModel.uiStateFlow.value)) }
        androidx.compose.runtime.LaunchedEffect(viewModel) { viewModel.uiStateFlow.collect { uiState.value = it } }
        val showDatePicker = androidx.compose.runtime.remember { x1.s0_2.of(androidx.compose.runtime.mutableStateOf<Any?>(false)) }
        val numberFormat = androidx.compose.runtime.remember { NumberFormat.getCurrencyInstance(java.util.Locale("es", "AR")) }
        androidx.compose.material3.Scaffold(
            floatingActionButton = x1.o_2.content(app.cashregister.CashRegisterContent(viewModel, uiState, 0)),
            content = x1.o_2.content(app.admin.ServiceScreenLambda(viewModel, numberFormat, uiState, showDatePicker, 2)),
        )
        if (showDatePicker.value == true) {
            val datePickerState = androidx.compose.material3.rememberDatePickerState()
            androidx.compose.material3.DatePickerDialog(
                onDismissRequest = { showDatePicker.value = false },
                confirmButton = x1.o_2.content(app.article.screen.ArticleScreenContent2(datePickerState, viewModel, showDatePicker, 3)),
            ) { androidx.compose.material3.DatePicker(state = datePickerState) }
        }
    }

    /** Absent from the first commit: only its own restart lambda (app.article.screen.DispatchingLambda kind 4) names it. */
    @JvmStatic
    fun LoadingPlaceholders(changed: Int, composer: Composer) {
    }

    /**
     * Absent from the first commit: only its own restart lambda (app.article.screen.ArticleActionDispatch
     * kind 5) and ServiceScreenLambda kind 2 (the absent CashRegisterScreen's content) name it.
     */
    @JvmStatic
    fun CashRegisterHistoryScreen(state: CashRegisterUiState, numberFormat: NumberFormat, onClose: () -> Unit,
                                  composer: Composer, changed: Int) = x1.o_2.of(composer).compose {
        // The chosen day and the button that opens the date picker (onClose sets its flag), then the day's total and
        // its professionals (SummaryLazyColumnBuilder kind 0).
        androidx.compose.foundation.layout.Row(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(state.selectedHistoryDate?.let { java.text.SimpleDateFormat("dd/MM/yyyy").format(it) } ?: "")
            androidx.compose.material3.OutlinedButton(onClick = onClose) { androidx.compose.material3.Text("Elegir fecha") }
        }
        if (state.isLoadingHistory) {
            androidx.compose.material3.LinearProgressIndicator(modifier = androidx.compose.ui.Modifier.fillMaxWidth())
        }
        SummaryList(app.cashregister.SummaryLazyColumnBuilder(0, state, numberFormat))
    }

    /**
     * Today's total over the previous days' total (restart lambda app.cashregister.CashRegisterTotalsContent): the
     * grand total card that CashRegisterCardContent kind 0 draws, CashRegisterComponents.GrandTotalSection.
     */
    @JvmStatic
    fun CashRegisterTotals(total: Double, previousDaysTotal: Double, numberFormat: NumberFormat, composer: x1.Composer,
                           changed: Int) =
        components.CashRegisterComponents.GrandTotalSection(total, previousDaysTotal, numberFormat, x1.o_2.of(composer), changed)

    /** A cash register summary list: SummaryLazyColumnBuilder's items. */
    @androidx.compose.runtime.Composable
    private fun SummaryList(builder: app.cashregister.SummaryLazyColumnBuilder) =
        androidx.compose.foundation.lazy.LazyColumn(
            contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
        ) { builder(this) }

    /**
     * Absent from the first commit: only its own restart lambda (app.auth2.DeferredAction kind 2) and
     * ServiceScreenLambda kind 2 (the absent CashRegisterScreen's content) name it.
     */
    @JvmStatic
    fun CashRegisterContent(state: CashRegisterUiState, numberFormat: NumberFormat, composer: Composer, changed: Int) =
        x1.o_2.of(composer).compose {
            // Today's grand total, then one expandable section per professional (SummaryLazyColumnBuilder kind 1).
            SummaryList(app.cashregister.SummaryLazyColumnBuilder(1, state, numberFormat))
        }

    /**
     * One professional's charges in the cash register (restart lambda ArticleActionDispatch kind 4): a card with
     * the expandable section CashRegisterCardContent2 (name, total of the charges, the charges when open).
     */
    @JvmStatic
    fun ProfessionalChargesCard(professional: String, charges: List<*>, numberFormat: NumberFormat, composer: Composer,
                                changed: Int) = x1.o_2.of(composer).compose {
        val expanded = androidx.compose.runtime.remember(professional) { androidx.compose.runtime.mutableStateOf(false) }
        val total = charges.sumOf { (it as com.ixdenor.app.data.model.ServiceCharge).amount }
        androidx.compose.material3.Card(modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
            @Suppress("UNCHECKED_CAST")
            app.cashregister.CashRegisterCardContent2(expanded, numberFormat, total, professional, charges as List<Any>)(this)
        }
    }
}
