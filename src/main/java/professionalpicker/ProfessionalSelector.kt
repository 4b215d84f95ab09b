package professionalpicker

import com.ixdenor.app.data.model.Professional
import x1.o_2

/** The edit card's professional picker under its shrunk package: app.ui.professional.ProfessionalSelector. */
fun ProfessionalSelector(selected: Professional?, professionals: List<Professional>, onSelect: (Professional?) -> Unit, label: Any,
                         modifier: j2.q_2, composer: o_2, changed: Int) =
    composer.compose { app.ui.professional.ProfessionalSelector(selected, professionals, onSelect, o_2.content(label), modifier) }
