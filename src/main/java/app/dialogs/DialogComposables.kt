package app.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCut
import androidx.compose.ui.graphics.vector.ImageVector
import app.cashregister.QuickSaleMode
import com.ixdenor.app.data.model.Article
import x1.o_2

/** Dialog pieces ServiceScreenLambda names. */
object DialogComposables {
    /** The empty services list's icon (ServiceScreenLambda kind 7). GUESS: Icons.Filled.ContentCut (a salon's services). */
    @JvmStatic
    fun emptyStateIcon(): ImageVector = Icons.Filled.ContentCut

    /**
     * Absent from the first commit: only ServiceScreenLambda kind 2 (the content of the absent
     * AppUtils.CashRegisterScreen) names it, as the quick-sale dialog.
     */
    @JvmStatic
    fun SaleDialogs(
        show: Boolean, mode: QuickSaleMode, scannedArticle: Article?, scanError: String?, isLoadingArticle: Boolean,
        isProcessingSale: Boolean, errorMessage: String?, onDismiss: () -> Unit, onModeChange: (Any?) -> Unit,
        onBarcode: (Any?) -> Unit, onProcessSale: fb.g_2, onClearArticle: () -> Unit, onClearError: () -> Unit,
        composer: o_2, changed: Int,
    ) {
    }
}
