/*
 * Draws one row of the services list. It picks the service at the given index and reads the
 * current professionals from the UI state. It then builds edit and delete handlers and hands all
 * of these to ServiceItem.
 */
package app.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.ServiceDeleteHandler
import app.article.screen.ArticlePickHandler
import com.ixdenor.app.data.model.Service
import x1.s0_2

internal class ServiceListItemContent(
    private val services: List<Service>,
    private val viewModel: ServicesViewModel,
    private val uiState: State<ServicesUiState>,
    private val priceState: s0_2<Any?>,
    private val durationState: s0_2<Any?>
) : app.functions.Function4Like {

    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within services, or this throws IndexOutOfBoundsException.
        val service = services[index]
        val professionals = uiState.value.professionals
        // Remembered without keys, so the handler built on first composition stays for this item.
        val onEdit = remember { ArticlePickHandler(priceState, durationState) }
        // Rebuilt only when the view model instance changes.
        val onDelete = remember(viewModel) { ServiceDeleteHandler(viewModel, 4) }
        ServiceItem(
            service = service,
            professionals = professionals,
            onEdit = onEdit as (Service) -> Unit,
            onDelete = onDelete,
        )
    }
}
