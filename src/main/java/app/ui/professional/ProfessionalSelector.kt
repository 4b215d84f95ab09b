package app.ui.professional

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.client.ItemSelector
import com.ixdenor.app.data.model.Professional

/** Absent from the first commit (AppointmentDetailsContent calls it): a drop-down of the professionals by name. */
@Composable
fun ProfessionalSelector(selected: Professional?, professionals: List<Professional>, onSelect: (Professional?) -> Unit, label: @Composable () -> Unit, modifier: Modifier) =
    ItemSelector(selected, professionals, { it.name }, onSelect, label, modifier)
