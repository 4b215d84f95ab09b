/*
 * Keeps the quick sale form's fixed labels as top-level lambdas built once, so each read of the
 * fields below returns the same instance.
 */
package app.sale

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val quantityText: @Composable () -> Unit = { Text("Cantidad") }
private val descriptionText: @Composable () -> Unit = { Text("Descripción") }
private val priceText: @Composable () -> Unit = { Text("Precio") }

/** The quick sale form's button content and field labels (SaleItemForm). */
object SaleDialogSingletons {
    @JvmField val scanButtonContent: Any = SaleDialogButtons.SCAN_BARCODE_BUTTON
    /**
     * The fields are typed Any, so a caller must cast each back to a composable lambda before
     * calling it.
     */
    @JvmField val quantityLabel: Any = quantityText
    @JvmField val descriptionLabel: Any = descriptionText
    @JvmField val priceLabel: Any = priceText
}
