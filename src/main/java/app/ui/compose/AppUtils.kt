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
}
