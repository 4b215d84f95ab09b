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

/** Icons.Filled.Add. */
fun getAddIcon(): ImageVector = Icons.Filled.Add

/** Icons.Filled.Devices. */
fun getDevicesIcon(): ImageVector = Icons.Filled.Devices

/** Absent from the first commit: only its own restart lambda (ArticleActionDispatch kind 6) names it; issue 11 (clients) fills it. */
fun ClientEditDialog(client: com.ixdenor.app.data.model.Client?, onDismiss: () -> Unit, onSave: (Any?) -> Any?,
                     composer: androidx.compose.runtime.Composer, changed: Int) {
}

/** Absent from the first commit: only its own restart lambda (ArticleActionDispatch kind 7) names it; issue 11 (clients) fills it. */
fun ClientItem(client: com.ixdenor.app.data.model.Client, onFirst: (Any?) -> Any?, onSecond: (Any?) -> Any?,
               composer: androidx.compose.runtime.Composer, changed: Int) {
}
