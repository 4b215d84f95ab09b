package servicepicker

import com.ixdenor.app.data.model.Service
import x1.o_2

/** The edit card's service picker under its shrunk package: app.ui.service.ServiceSelector. */
fun ServiceSelector(selected: Service?, services: List<Service>, onSelect: (Service?) -> Unit, label: Any, modifier: j2.q_2,
                    composer: o_2, changed: Int) =
    composer.compose { app.ui.service.ServiceSelector(selected, services, onSelect, o_2.content(label), modifier) }
