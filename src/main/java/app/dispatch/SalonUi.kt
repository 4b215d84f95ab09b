package app.dispatch

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Devices
import androidx.compose.ui.graphics.vector.ImageVector

/** DBUtil.query(db, query, maybeCopy = false, signal = null) */
fun queryCursor(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)

/** state.value = value (FormSubmitAction, FormResetAction: dialog flags). */
fun androidx.compose.runtime.MutableState<Boolean>.setBooleanState(value: Boolean) {
    this.value = value
}

/** Icons.Filled.Add. */
fun getAddIcon(): ImageVector = Icons.Filled.Add

/** Icons.Filled.Devices. */
fun getDevicesIcon(): ImageVector = Icons.Filled.Devices

/** Absent from the first commit: only its restart lambda (app.ui.TextContent kind 2) names it; it shows the error message. */
fun ErrorState(message: String, composer: androidx.compose.runtime.Composer, changed: Int) = x1.o_2.of(composer).compose {
    androidx.compose.material3.Text(message, color = androidx.compose.material3.MaterialTheme.colorScheme.error)
}

/** The client's new/edit dialog (ArticleActionDispatch kind 6 is its restart lambda): title, the four fields, save and cancel. */
fun ClientEditDialog(client: com.ixdenor.app.data.model.Client?, onDismiss: () -> Unit, onSave: (Any?) -> Any?,
                     composer: androidx.compose.runtime.Composer, changed: Int) {
    x1.o_2.of(composer).compose { app.ui.clients.ClientEditDialogContent(client ?: com.ixdenor.app.data.model.Client(), onDismiss, onSave) }
}

/** A client's row (ArticleActionDispatch kind 7 is its restart lambda): name, phone, e-mail, edit and delete. */
fun ClientItem(client: com.ixdenor.app.data.model.Client, onFirst: (Any?) -> Any?, onSecond: (Any?) -> Any?,
               composer: androidx.compose.runtime.Composer, changed: Int) {
    x1.o_2.of(composer).compose { app.ui.clients.ClientRow(client, onFirst, onSecond) }
}

/**
 * The quick sale's mode selector (SaleItemForm; restart lambda app.admin.ScreenContentAction kind 1): an article
 * or a service, one chip each; picking one hands its mode to [onSelect].
 */
fun SaleModeSelector(mode: app.cashregister.QuickSaleMode, onSelect: (Any?) -> Any?, modifier: androidx.compose.ui.Modifier,
                     enabled: Boolean, composer: x1.o_2, changed: Int) = composer.compose {
    androidx.compose.foundation.layout.Row(modifier = modifier,
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(8f))) {
        for ((option, label) in listOf(app.cashregister.QuickSaleMode.ARTICLE to "Artículo", app.cashregister.QuickSaleMode.SERVICE to "Servicio")) {
            androidx.compose.material3.FilterChip(selected = mode == option, onClick = { onSelect(option) }, enabled = enabled,
                label = { androidx.compose.material3.Text(label) })
        }
    }
}
