package app.setup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.admin.StateSetterAction
import app.booking.SetupStepContent
import app.auth2.RoleSelectionContent
import app.auth2.SalonViewModel
import app.auth2.ViewModelFactory
import app.preferences.UserPreferencesStore
import app.ui.ClickAction
import app.ui.ScreenLambda
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.app.R
import kotlinx.coroutines.launch
import x1.o_2
import x1.s0_2

/**
 * The gate's salon setup, shown while the licence allows the account but its preferences name no
 * salon: the account picks its role. The owner gives the business name (ScreenLambda kind 6; a
 * stored one is loaded by SalonViewModel), a professional is told what the role sees; continuing
 * saves the role (ClickAction kind 4), and the owner's account then names its salon. onRetry signs
 * the account out. (DeferredAction kind 0, status.ErrorScreen.show, is its restart lambda.)
 */
@Composable
fun SalonSetupScreen(settingsRepository: UserPreferencesStore, onRetry: () -> Unit) {
    val factory = remember(settingsRepository) {
        // The users documents live in the default project, where AuthRepository keeps them.
        ViewModelFactory(settingsRepository, FirebaseFirestore.getInstance())
    }
    val viewModel = viewModel<SalonViewModel>(factory = factory)
    val message = viewModel.message.collectAsState()

    // ScreenLambda kind 6 reads these as states of its own (stored name, loading flag, typed name).
    val businessName = remember { s0_2.of(mutableStateOf<Any?>(null)) }
    val isLoadingBusiness = remember { s0_2.of(mutableStateOf<Any?>(true)) }
    val typedName = remember { s0_2.of(mutableStateOf<Any?>("")) }
    LaunchedEffect(viewModel) {
        launch { viewModel.state.collect { businessName.value = it as? String } }
        viewModel.loading.collect { isLoadingBusiness.value = it }
    }
    val role = remember { s0_2.of(mutableStateOf<Any?>(null)) }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.role_selection_welcome),
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center
        )
        Text(
            stringResource(R.string.role_selection_subtitle),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            RoleCard(2, role.value == "Dueño",
                remember(role) { StateSetterAction(role, 8) }, Modifier.weight(1f))
            RoleCard(3, role.value == "Profesional",
                remember(role) { StateSetterAction(role, 9) }, Modifier.weight(1f))
        }
        AnimatedVisibility(
            visible = role.value == "Dueño",
            content = o_2.content<@Composable AnimatedVisibilityScope.() -> Unit>(
                remember { ScreenLambda(isLoadingBusiness, businessName, typedName, 6) }
            )
        )
        AnimatedVisibility(visible = role.value == "Profesional", content = RoleSelectionContent.professionalInfoCard)
        val save = remember(viewModel) { ClickAction(role, viewModel, typedName) }
        Button(
            onClick = { save() },
            modifier = Modifier.fillMaxWidth(),
            enabled = role.value != null,
            content = RoleSelectionContent.continueButtonContent
        )
        message.value?.let { Text(it.toString(), color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center) }
        TextButton(onClick = onRetry) { Text(stringResource(R.string.settings_sign_out)) }
    }
}

/**
 * A role's card: its label is app.booking.SetupStepContent kind 2 (owner) or 3 (professional); the
 * picked card pulses (kind 0, its scale between 1.0 and 1.02 without end).
 */
@Composable
private fun RoleCard(kind: Int, selected: Boolean, onClick: () -> Unit, modifier: Modifier) = Card(
    onClick = onClick,
    modifier = modifier.composed(factory = o_2.content(remember(selected) { SetupStepContent(selected, 0) })),
    border = BorderStroke(
        if (selected) 2.dp else 1.dp,
        if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
    ),
    colors = CardDefaults.cardColors(
        containerColor = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface
    ),
    content = o_2.content(SetupStepContent(selected, kind)),
)
