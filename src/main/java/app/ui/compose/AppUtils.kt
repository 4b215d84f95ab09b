package app.ui.compose

import android.database.Cursor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import androidx.room.util.getColumnIndexOrThrow as cursorColumnIndexOrThrow

object AppUtils {
    /** CursorUtil.getColumnIndexOrThrow, with the column name first */
    @JvmStatic
    fun getColumnIndexOrThrow(name: String, cursor: Cursor): Int = cursorColumnIndexOrThrow(cursor, name)

    /** Icons.Filled.Delete. */
    @JvmStatic
    fun getDeleteIcon(): ImageVector = Icons.Filled.Delete

    /** Absent from the first commit: only its own restart lambda (app.article.screen.DispatchingLambda kind 3) names it. */
    @JvmStatic
    fun CashRegisterScreen(changed: Int, composer: Composer) {
    }

    /** Absent from the first commit: only its own restart lambda (app.article.screen.DispatchingLambda kind 4) names it. */
    @JvmStatic
    fun LoadingPlaceholders(changed: Int, composer: Composer) {
    }
}
