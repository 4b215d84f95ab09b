package app.salon.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.platform.LocalContext
import app.article.screen.ArticleFormContent
import app.article.screen.ArticleScreenContent
import x1.s0_2
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.article.screen.ArticleCallbackInvoker
import app.article.screen.ArticleComposables
import app.article.screen.ArticleScreenContent2
import com.ixdenor.app.R
import functions.ClientFormSlot
import runtime.IntValueState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.ixdenor.app.data.model.Article
import com.ixdenor.app.data.model.Horario
import x1.bit
import x1.o_2

/** Composables and view helpers the shrunk build merged into one class. */
object SalonComposables {
    /** Absent from the first commit: only its restart lambda (app.admin.ActionDispatchFunction case 1) names it. */
    @JvmStatic
    fun ProfessionalSelector(professionals: List<*>, selected: String?, onSelect: Function1<*, *>,
                             modifier: androidx.compose.ui.Modifier?, composer: x1.o_2, changed: Int) {
    }

    /** Absent from the first commit: only its restart lambda (app.admin.ActionDispatchFunction case 2) names it. */
    @JvmStatic
    fun SearchField(query: String?, onQueryChange: Function1<*, *>, location: app.map.MapLocation?,
                    modifier: androidx.compose.ui.Modifier?, composer: x1.o_2, changed: Int) {
    }

    /** The filled ArrowUpward icon, built once by ArticleActionContent. */
    @JvmField var cachedIconC: ImageVector? = null

    /** The view tree's SavedStateRegistryOwner. */
    @JvmStatic
    fun getViewOwner(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    @JvmStatic
    fun setViewOwner(view: View, owner: SavedStateRegistryOwner?) = view.setViewTreeSavedStateRegistryOwner(owner)

    /**
     * An empty list's placeholder: the icon over the title and the subtitle, centred. The decompiled
     * form: the default mask's bit 3 leaves the modifier at Modifier.
     */
    @JvmStatic
    fun EmptyState(title: String, subtitle: String, icon: ImageVector, modifier: Modifier?, composer: o_2,
                   changed: Int, defaults: Int) = composer.compose {
        Column(
            modifier = (if (defaults.bit(3)) Modifier else modifier!!).fillMaxWidth().padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(64.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.height(16.dp))
            Text(title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            Text(subtitle, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * A settings section's title (app.settings.SettingsLambda kind 0: the settings screen's header), bold, like ScreenHeader's
     * title; the modifier and a trailing content slot are the ones its restart lambda (app.booking.ServiceDialogLambda) hands on.
     */
    @JvmStatic
    @Composable
    fun SectionHeader(title: String, modifier: Modifier = Modifier, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {}) {
        Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            content()
        }
    }

    /** A section's text (restart lambda app.booking.TextLambda kind 0): the text under its modifier. */
    @JvmStatic
    fun SectionText(text: String, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        o_2.of(composer).compose { Text(text, modifier) }

    /**
     * An article's card in the articles list (ScreenLambda kind 4; restart lambda ItemContent kind 2): name,
     * barcode, stock with its minimum and sale price, then the ArticleComposables edit, delete, adjust-down and
     * adjust-up items, each handing the article to its callback (ArticleCallbackInvoker).
     */
    @JvmStatic
    fun ArticleCard(article: Article, onFirst: fb.c_2, onSecond: fb.c_2, onThird: fb.c_2, onFourth: fb.c_2,
                    composer: androidx.compose.runtime.Composer, changed: Int) = o_2.of(composer).compose {
        val belowMinimum = article.minimumStock?.let { article.currentStock <= it } ?: false
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(article.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.article_detail_barcode_label) + ": " + article.barcode,
                    style = MaterialTheme.typography.bodySmall)
                Text(stringResource(R.string.article_detail_stock_label) + ": " + article.currentStock +
                    (article.minimumStock?.let { " (mín. $it)" } ?: ""),
                    color = if (belowMinimum) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
                Text(stringResource(R.string.article_detail_price_label) + ": $" + String.format("%.2f", article.salePrice))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    IconButton(onClick = { ArticleCallbackInvoker(onFirst, article, 0)() }, content = o_2.content(ArticleComposables.editItem))
                    IconButton(onClick = { ArticleCallbackInvoker(onSecond, article, 1)() }, content = o_2.content(ArticleComposables.deleteItem))
                    IconButton(onClick = { ArticleCallbackInvoker(onThird, article, 2)() },
                        content = o_2.content(ArticleComposables.adjustStockDownItem))
                    IconButton(onClick = { ArticleCallbackInvoker(onFourth, article, 3)() },
                        content = o_2.content(ArticleComposables.adjustStockUpItem))
                }
            }
        }
    }

    /**
     * The article form (ScreenLambda kind 5's sheet; restart lambda ArticleActionDispatch kind 0): the fields of
     * LazyScreenContent kind 1 (name, barcode with its scan button, stock/minimum, cost/price), confirm
     * ArticleFormContent (ArticleFormSubmit hands the article to [onSubmit]), cancel. The scanner's code fills the
     * barcode.
     */
    @JvmStatic
    fun ArticleEditDialog(article: Article?, onDismiss: fb.a_2, onSubmit: fb.c_2, composer: o_2, changed: Int) = composer.compose {
        val context = LocalContext.current
        val name = remember(article) { s0_2.of(mutableStateOf<Any?>(article?.name ?: "")) }
        val description = remember(article) { s0_2.of(mutableStateOf<Any?>(article?.description ?: "")) }
        val barcode = remember(article) { s0_2.of(mutableStateOf<Any?>(article?.barcode ?: "")) }
        val stock = remember(article) { s0_2.of(mutableStateOf<Any?>(article?.currentStock?.toString() ?: "")) }
        val minimum = remember(article) { s0_2.of(mutableStateOf<Any?>(article?.minimumStock?.toString() ?: "")) }
        val cost = remember(article) { s0_2.of(mutableStateOf<Any?>(article?.costPrice?.toString() ?: "")) }
        val price = remember(article) { s0_2.of(mutableStateOf<Any?>(article?.salePrice?.toString() ?: "")) }
        val category = remember(article) { s0_2.of(mutableStateOf<Any?>(article?.category ?: "")) }
        val supplier = remember(article) { s0_2.of(mutableStateOf<Any?>(article?.supplier ?: "")) }
        val active = remember(article) { s0_2.of(mutableStateOf<Any?>(article?.isActive ?: true)) }
        val scanLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("BARCODE")?.takeIf { it.isNotEmpty() }?.let { barcode.value = it }
        }
        @Suppress("UNCHECKED_CAST")
        val launcher = remember(scanLauncher) { d.j(scanLauncher as ActivityResultLauncher<Any?>) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(if (article == null) stringResource(R.string.articles_add_new) else stringResource(R.string.edit) + ": " + article.name) },
            text = o_2.content(ArticleScreenContent(name, barcode, context, launcher, stock, minimum, cost, price)),
            confirmButton = o_2.content(ArticleFormContent(article, onSubmit, name, description, barcode, stock, minimum, cost, price,
                category, supplier, active)),
            dismissButton = { TextButton(onClick = onDismiss, content = o_2.content(ArticleComposables.rowSubtitle)) },
        )
    }

    /**
     * The manual stock adjustment (ScreenLambda kind 5; restart lambda ArticleActionRunner kind 0): title
     * StockAdjustDialog mode 0, the "Ajuste (+/-)" field with the projected stock and its below-minimum warning
     * (ArticleScreenContent2 kind 1), confirm with the projected stock (kind 0, ClickAction 3).
     */
    @JvmStatic
    fun StockAdjustDialog(article: Article, onDismiss: fb.a_2, onConfirm: fb.e_2, composer: o_2, changed: Int) = composer.compose {
        val quantityText = remember(article) { mutableStateOf("") }
        val finalStock = remember(article) { IntValueState(article.currentStock) }
        finalStock.value = article.currentStock + (quantityText.value.toIntOrNull() ?: 0)
        val onSave = remember(onConfirm) {
            object : ClientFormSlot<Any?, Any?, Any?> { override fun invoke(id: Any?, stock: Any?): Any? = onConfirm(id, stock) }
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = o_2.content(ArticleScreenContent2(onSave, article, finalStock, 0)),
            dismissButton = { TextButton(onClick = onDismiss, content = o_2.content(ArticleComposables.rowSubtitle)) },
            title = o_2.content(app.article.screen.StockAdjustDialog(article, 0)),
            text = o_2.content(ArticleScreenContent2(article, quantityText, finalStock, 1)),
        )
    }

    /** A day of the opening hours (UiComponents.HorarioRow; restart lambda ArticleActionDispatch kind 8): its name over OpeningHoursContentLambda kind 2. */
    @JvmStatic
    fun DayScheduleRow(day: String, horario: Horario, onChange: fb.c_2, composer: o_2, changed: Int) = composer.compose {
        androidx.compose.material3.Card(Modifier.fillMaxWidth()) {
            androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
                androidx.compose.material3.Text(day, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                androidx.compose.animation.AnimatedVisibility(true) {
                    o_2.content<@Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit>(
                        configui.OpeningHoursContentLambda(2, horario) { onChange(it) })(this)
                }
            }
        }
    }

    /** Absent from the first commit: only its own restart lambda (RecordChargeLambda) and the lists' loading-row bodies (LazyItemContent, EmptyItemContent, UiComponents.LoadingItem) name it. */
    @JvmStatic
    @Composable
    fun VerticalDivider(modifier: Modifier = Modifier, weight: Float = 1f) {
    }

    /**
     * The opening hours' time zone (restart lambda ArticleActionDispatch kind 9): the chosen zone in a field labelled by
     * OpeningHoursComposables.TimezoneLabelLambda; typing lists up to five zones that contain the text, and a tap picks one.
     */
    @JvmStatic
    fun TimezonePicker(selected: String, zones: List<*>, onSelect: fb.c_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        o_2.of(composer).compose {
            val query = androidx.compose.runtime.remember(selected) { androidx.compose.runtime.mutableStateOf(selected) }
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                androidx.compose.material3.OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(),
                    label = o_2.content(configui.OpeningHoursComposables.TimezoneLabelLambda), singleLine = true)
                if (query.value != selected) {
                    for (zone in zones.map { it.toString() }.filter { it.contains(query.value, ignoreCase = true) }.take(5)) {
                        androidx.compose.material3.TextButton({ onSelect(zone) }) { Text(zone) }
                    }
                }
            }
        }

    /** ads-adservices' Deferred.asListenableFuture: a future that completes with the deferred value. */
    @JvmStatic
    fun <T> launchFuture(deferred: kotlinx.coroutines.Deferred<T>): com.google.common.util.concurrent.ListenableFuture<T> =
        androidx.concurrent.futures.SuspendToFutureAdapter.launchFuture(kotlinx.coroutines.Dispatchers.Unconfined) { deferred.await() }

    /** The agenda's view-mode switcher (restart lambda ArticleActionDispatch kind 2): the agenda's chips. */
    @JvmStatic
    fun ViewModeSwitcher(mode: app.calendar.CalendarViewMode, onChange: fb.c_2, modifier: Modifier,
                         composer: androidx.compose.runtime.Composer, changed: Int) =
        o_2.of(composer).compose { app.calendar.ViewModeChips(mode, { onChange(it) }, modifier) }

    /** An agenda row (restart lambda ArticleActionDispatch kind 3): AppointmentCard, the first callback on a tap, the second its charge. */
    @JvmStatic
    fun AppointmentItem(appointment: com.ixdenor.app.data.model.Appointment, onFirst: fb.c_2, onSecond: fb.c_2,
                        composer: androidx.compose.runtime.Composer, changed: Int) =
        o_2.of(composer).compose {
            app.calendar.AppointmentCard(appointment, { onSecond(it) },
                appointment.status == com.ixdenor.app.data.model.AppointmentStatus.COMPLETED,
                Modifier.clickable { onFirst(appointment) })
        }

    /** The agenda's reminders icon (CalendarComposables 0). */
    @JvmStatic
    val notificationsIcon: ImageVector get() = Icons.Filled.Notifications

    /** Absent from the first commit: only its restart lambda (app.calendar.CalendarScreenContent, which nothing creates) names it. */
    @JvmStatic
    fun CalendarContent(enabled: Boolean, professionals: List<*>, onAddAppointment: Function0<*>, onSelectDate: Function1<*, *>,
                        onSelectProfessional: Function1<*, *>, onDismiss: Function0<*>, showDialog: Boolean, showProgress: Boolean,
                        onBack: Function0<*>, canEdit: Boolean, title: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    /** A typed time as "HH:MM": "930" or "9:30" gives "09:30", "9" gives "09:00"; other text stays as typed. */
    @JvmStatic
    fun formatTimeInput(input: String): String {
        val parts = if (':' in input) input.split(":") else listOf(input.dropLast(2), input.takeLast(2)).takeIf { input.length > 2 } ?: listOf(input, "00")
        if (parts.size != 2 || parts.any { part -> part.isEmpty() || !part.all { it.isDigit() } } || parts[0].length > 2 || parts[1].length > 2) return input
        return parts[0].padStart(2, '0') + ":" + parts[1].padStart(2, '0')
    }
}
