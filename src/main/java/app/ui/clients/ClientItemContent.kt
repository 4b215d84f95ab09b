package app.ui.clients

import androidx.compose.runtime.MutableState
import com.ixdenor.app.data.model.Client
import x1.o_2
import x1.s0_2

/** ScheduleItemsContent kind 0's row body: the client's row as ClientListItemContent draws it. */
class ClientItemContent(
    private val items: List<*>,
    private val index: Int,
    private val viewModel: ClientsViewModel,
    private val state: s0_2<*>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as o_2).compose { ClientListItemContent(items as List<Client>, index, viewModel, state as MutableState<Any?>)() }
}
