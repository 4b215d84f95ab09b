/*
 * Fills a lazy list scope with one ItemContainer row per professional, each drawn by
 * ProfessionalUiLambda with the edit flag, view model and shared loading state.
 */
package app.professionals

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import listing.ItemContentType
import app.components.ItemContainer
import app.sale.ProfessionalUiLambda
import com.ixdenor.app.data.model.Professional

class ProfessionalsListContent(val professionals: List<Professional>, val canEdit: Boolean, val viewModel: ProfessionalsViewModel, val loadingState: MutableState<Boolean?>) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val listScope = value as LazyListScope
        val items = professionals
        val count = items.size
        val contentType = ItemContentType(7, items)
        // No key is given, so Compose keys rows by index; the content type comes from
        // ItemContentType built with 7 and the list.
        listScope.items(count, null, contentType) { index ->
            val item = items[index]
            ItemContainer.Content(null, ProfessionalUiLambda(item, canEdit, viewModel, loadingState as x1.s0_2<*>))
        }
        return Unit
    }
}
