package app.ui.compose

import android.database.Cursor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import app.cashregister.CashRegisterUiState
import java.text.NumberFormat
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

    /**
     * Absent from the first commit: only its own restart lambda (app.article.screen.ArticleActionDispatch
     * kind 5) and ServiceScreenLambda kind 2 (the absent CashRegisterScreen's content) name it.
     */
    @JvmStatic
    fun CashRegisterHistoryScreen(state: CashRegisterUiState, numberFormat: NumberFormat, onClose: () -> Unit,
                                  composer: Composer, changed: Int) {
    }

    /**
     * Absent from the first commit: only its own restart lambda (app.auth2.DeferredAction kind 2) and
     * ServiceScreenLambda kind 2 (the absent CashRegisterScreen's content) name it.
     */
    @JvmStatic
    fun CashRegisterContent(state: CashRegisterUiState, numberFormat: NumberFormat, composer: Composer, changed: Int) {
    }

    /** One professional's charges of the day in the cash register (restart lambda ArticleActionDispatch kind 4). */
    @JvmStatic
    fun ProfessionalChargesCard(professional: String, charges: List<*>, numberFormat: NumberFormat, composer: Composer,
                                changed: Int) {
    }
}
