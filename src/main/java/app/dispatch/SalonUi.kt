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
