package app.ui.compose

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as cursorColumnIndexOrThrow

object AppUtils {
    /** CursorUtil.getColumnIndexOrThrow, with the column name first */
    @JvmStatic
    fun getColumnIndexOrThrow(name: String, cursor: Cursor): Int = cursorColumnIndexOrThrow(cursor, name)
}
