package app.ui.service

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.client.ItemSelector
import com.ixdenor.app.data.model.Service

/** Absent from the first commit (AppointmentDetailsContent calls it): a drop-down of the services by name. */
@Composable
fun ServiceSelector(selected: Service?, services: List<Service>, onSelect: (Service) -> Unit, label: @Composable () -> Unit, modifier: Modifier) =
    ItemSelector(selected, services, { it.name }, onSelect, label, modifier)
