package clientpicker

import app.ui.client.ClientSelector
import com.ixdenor.app.data.model.Client
import x1.o_2

/** The edit card's client picker under its shrunk package: app.ui.client.ClientSelector. */
fun ClientPicker(selected: Client?, clients: List<Client>, onSelect: (Client?) -> Unit, label: Any, modifier: j2.q_2,
                 composer: o_2, changed: Int) = composer.compose { ClientSelector(selected, clients, onSelect, o_2.content(label), modifier) }
