package app.clients

import androidx.compose.ui.Modifier
import app.ui.client.ClientSelector
import com.ixdenor.app.data.model.Client
import x1.o_2

/** The client picker under the name its restart lambda (app.booking.DetailScreenLambda kind 0) calls: app.ui.client.ClientSelector. */
object ActionHandler {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ClientContent(selected: Client?, clients: List<*>, onSelect: Function1<*, *>, label: Any, modifier: Modifier,
                      composer: runtime.Composer, changed: Int) = o_2.of(composer).compose {
        ClientSelector(selected, clients as List<Client>, { (onSelect as (Any?) -> Any?)(it) }, o_2.content(label), modifier)
    }
}
