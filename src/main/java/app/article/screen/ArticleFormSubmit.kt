/*
 * Builds an Article from the form's text and toggle states and passes it to the submit callback
 * whenever this object is invoked as a no-argument function. All field values are read at the
 * moment of invocation.
 */
package app.article.screen

import androidx.compose.runtime.MutableState
import com.ixdenor.app.data.model.Article
import java.util.UUID

class ArticleFormSubmit(
    val article: Article?,
    val onSubmit: (Article) -> Unit,
    val nameState: MutableState<String>,
    val descriptionState: MutableState<String>,
    val brandState: MutableState<String>,
    val quantityState: MutableState<String>,
    val minStockState: MutableState<String>,
    val costState: MutableState<String>,
    val priceState: MutableState<String>,
    val skuState: MutableState<String>,
    val notesState: MutableState<String>,
    val activeState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        // Editing keeps the existing article's id and any fields not set below. Creating starts
        // from an Article with a new random UUID id.
        val base = article ?: Article(id = UUID.randomUUID().toString())
        // Blank optional text becomes null. Numbers that fail to parse become 0 for current stock
        // and sale price, and null for minimum stock and cost. For example, quantity "abc" gives
        // currentStock 0.
        val result = base.copy(
            name = nameState.value.trim(),
            description = descriptionState.value.trim().ifEmpty { null },
            barcode = brandState.value.trim(),
            currentStock = quantityState.value.toIntOrNull() ?: 0,
            minimumStock = minStockState.value.toIntOrNull(),
            costPrice = costState.value.toDoubleOrNull(),
            salePrice = priceState.value.toDoubleOrNull() ?: 0.0,
            category = skuState.value.trim().ifEmpty { null },
            supplier = notesState.value.trim().ifEmpty { null },
            isActive = activeState.value
        )
        onSubmit.invoke(result)
    }
}
