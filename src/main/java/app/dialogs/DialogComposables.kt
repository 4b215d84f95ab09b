package app.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCut
import androidx.compose.ui.graphics.vector.ImageVector
import app.cashregister.QuickSaleMode
import com.ixdenor.app.data.model.Article
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.sale.SaleDialogButtons
import app.sale.SaleItemForm
import com.ixdenor.app.R
import x1.o_2
import x1.s0_2

/** Dialog pieces ServiceScreenLambda names. */
object DialogComposables {
    /** The empty services list's icon (ServiceScreenLambda kind 7). GUESS: Icons.Filled.ContentCut (a salon's services). */
    @JvmStatic
    fun emptyStateIcon(): ImageVector = Icons.Filled.ContentCut

    /**
     * The quick sale (ServiceScreenLambda kind 2; its FAB opens it): the form SaleItemForm (mode selector, the
     * scanned article with its quantity and stock checks, or the service's description and price), process and
     * cancel (SaleDialogButtons). The scanner's result goes to [onBarcode]; processing hands mode, quantity,
     * description and price to [onProcessSale] (ModeChangeHandler).
     */
    @JvmStatic
    fun SaleDialogs(
        show: Boolean, mode: QuickSaleMode, scannedArticle: Article?, scanError: String?, isLoadingArticle: Boolean,
        isProcessingSale: Boolean, errorMessage: String?, onDismiss: () -> Unit, onModeChange: (Any?) -> Unit,
        onBarcode: (Any?) -> Unit, onProcessSale: fb.g_2, onClearArticle: () -> Unit, onClearError: () -> Unit,
        composer: o_2, changed: Int,
    ) = composer.compose {
        if (show) {
            val context = LocalContext.current
            val description = remember { s0_2.of(mutableStateOf<Any?>("")) }
            val price = remember { s0_2.of(mutableStateOf<Any?>("")) }
            val quantity = remember { s0_2.of(mutableStateOf<Any?>("")) }
            val scanLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.getStringExtra("BARCODE")?.takeIf { it.isNotEmpty() }?.let { onBarcode(it) }
            }
            @Suppress("UNCHECKED_CAST")
            val launcher = remember(scanLauncher) { d.j(scanLauncher as ActivityResultLauncher<Any?>) }
            AlertDialog(
                onDismissRequest = onDismiss,
                title = { Text(stringResource(R.string.cash_register_new_quick_sale)) },
                text = o_2.content(SaleItemForm(mode, onModeChange, isProcessingSale, isLoadingArticle, context, launcher, scanError,
                    scannedArticle, description, price, errorMessage, quantity)),
                confirmButton = {
                    Button(onClick = {
                        // FormSubmitAction kind 0's hand-over: the quantity in article mode, the price in service mode.
                        val count = if (mode == QuickSaleMode.ARTICLE) (quantity.value as String).toIntOrNull() ?: 0 else 0
                        val amount = if (mode == QuickSaleMode.SERVICE) (price.value as String).toDoubleOrNull() else null
                        onProcessSale(mode, count, (description.value as String).trim(), amount)
                    }, enabled = !isProcessingSale, content = o_2.content(SaleDialogButtons.PROCESS_SALE_BUTTON))
                },
                dismissButton = { TextButton(onClick = onDismiss, content = o_2.content(SaleDialogButtons.CANCEL_BUTTON)) },
            )
        }
    }
}
