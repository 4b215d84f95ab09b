package app.dashboard

import androidx.compose.ui.Modifier
import app.ui.service.ServiceSelector
import com.ixdenor.app.data.model.Service
import x1.o_2

/** The service picker under the name its restart lambda (app.booking.DetailScreenLambda kind 1) calls: app.ui.service.ServiceSelector. */
object DashboardSyncer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ServiceContent(selected: Service?, services: List<*>, onSelect: Function1<*, *>, label: Any, modifier: Modifier,
                       composer: runtime.Composer, changed: Int) = o_2.of(composer).compose {
        ServiceSelector(selected, services as List<Service>, { (onSelect as (Any?) -> Any?)(it) }, o_2.content(label), modifier)
    }
}
