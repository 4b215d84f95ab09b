package home

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dashboard.DashboardViewModel
import app.dashboard.DashboardViewModelFactory
import app.dashboard.NotificationCardContent
import app.dashboard.ui.DashboardUiUtils
import com.ixdenor.app.R
import com.ixdenor.app.data.model.Appointment
import homedata.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import x1.o_2

object HomeScreens {
    /**
     * The dashboard route's home (ScheduleItemsContent kind 2): the dashboard's view model
     * (app.dashboard.DashboardViewModel) over the salon's data, with the welcome header, the
     * professional setup card for a professional without a name, the pending reconciliation count
     * (to the reconciliation screen), the quick actions, the link to WhatsApp, the active
     * professionals and the next appointments. The salon has no address, phone or logo to show.
     */
    @JvmStatic
    fun HomeContent(
        viewModel: HomeViewModel, onProfileClick: fb.a_2, onPricesClick: fb.a_2, onHistoryClick: fb.a_2,
        onContactClick: fb.a_2, onWhatsAppClick: fb.a_2, salonName: String?, address: String?, phone: String?,
        logoUrl: String?, composer: o_2, changed: Int,
    ) = composer.compose {
        val application = LocalContext.current.applicationContext as Application
        val dashboard: DashboardViewModel = viewModel(factory = DashboardViewModelFactory(application, viewModel))
        val state by dashboard.uiState.collectAsState()
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            DashboardUiUtils.WelcomeHeader(salonName ?: state.userName, currentComposer, 0)
            if (state.showProfessionalSetup) {
                ProfessionalSetupCard(dashboard, state.professionalSetupInProgress)
            }
            state.subscriptionPlan?.takeIf { it != "null" }?.let { Text(stringResource(R.string.home_plan, it), style = MaterialTheme.typography.bodyMedium) }
            Card(Modifier.fillMaxWidth().clickable { onContactClick() }) {
                NotificationCardContent(
                    stringResource(R.string.home_pending_reconciliation, state.pendingReconciliationCount),
                    stringResource(R.string.home_pending_reconciliation_detail),
                    MaterialTheme.colorScheme.primary,
                )
            }
            DashboardUiUtils.DashboardQuickActions(onProfileClick, onPricesClick, onHistoryClick, true, currentComposer, 0)
            OutlinedButton(onClick = { onWhatsAppClick() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (state.isWhatsappActive) R.string.home_whatsapp_active else R.string.home_link_whatsapp))
            }
            Text(stringResource(R.string.home_active_professionals, state.activeProfessionalsCount), style = MaterialTheme.typography.bodyMedium)
            Text(stringResource(R.string.home_upcoming), style = MaterialTheme.typography.titleMedium)
            when {
                state.isLoading -> CircularProgressIndicator()
                state.upcomingAppointments.isEmpty() -> Text(stringResource(R.string.home_no_upcoming))
                else -> state.upcomingAppointments.forEach { UpcomingAppointment(it) }
            }
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }

    /** One of the next appointments: client, service and professional, day and time. */
    @Composable
    private fun UpcomingAppointment(appointment: Appointment) {
        val format = SimpleDateFormat("dd/MM HH:mm", Locale.getDefault())
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(appointment.clientName, style = MaterialTheme.typography.titleSmall)
                Text(listOf(appointment.serviceType, appointment.professionalName).filter { it.isNotBlank() }.joinToString(" · "))
                Text(format.format(appointment.dateTime), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** The professional setup card (a professional's name not saved yet). */
    @Composable
    private fun ProfessionalSetupCard(dashboard: DashboardViewModel, saving: Boolean) {
    }
}
