package dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val addQuantityLabel: @Composable () -> Unit = { Text("Cantidad a añadir") }

/** The add-stock dialog's parts (ArticleScreenContent2 kind 2). */
object StockDialogParts {
    /** The quantity field's label. */
    @JvmField val quantityLabel: Any = addQuantityLabel
}
