package app.ui.license

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth2.DashboardViewModel
import app.preferences.UserPreferences
import app.preferences.UserPreferencesStore
import com.ixdenor.app.R
import com.ixdenor.app.data.local.AppDatabase

/** The app's top-level routes, as app.ui.navigation.NavigationAction opens them. */
private val topLevelRoutes = listOf("clients", "professionals", "services", "reconciliation", "configuration", "admin_panel")

/**
 * The salon's main screen, past the gate (ActionDispatchFunction kind 3, DialogEffects.showDialog,
 * is its restart lambda). In the first commit its body is the navigation graph
 * (navigation/ScreenContent kind 1), which pulls in every feature screen; those come in with later
 * issues. Until then this is its frame: the salon's name, the sign-out (onRetry), and one NavHost
 * over the top-level routes, starting at the dashboard, which lists them. The feature screens'
 * bodies (and the dashboard's own content, dashboard.DashboardContent) are left for later.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SalonMainScreen(
    viewModel: DashboardViewModel,
    settingsRepository: UserPreferencesStore,
    onRetry: () -> Unit,
    database: AppDatabase,
) {
    val navController = rememberNavController()
    val profile = settingsRepository.preferences.collectAsState(initial = UserPreferences())
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(profile.value.businessName ?: profile.value.salonId ?: "") },
                actions = { TextButton(onClick = onRetry) { Text(stringResource(R.string.settings_sign_out)) } },
            )
        }
    ) { padding ->
        // "dashboard" stands for routes.DashboardRoute.route, the graph's start (GUESS: its value).
        NavHost(navController, startDestination = "dashboard", modifier = Modifier.padding(padding)) {
            composable("dashboard") {
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    topLevelRoutes.forEach { route ->
                        Button(onClick = { navController.navigate(route) }, modifier = Modifier.fillMaxWidth()) {
                            Text(route)
                        }
                    }
                }
            }
            // The feature screens come in with later issues.
            topLevelRoutes.forEach { route ->
                composable(route) {
                    // The graph's clients and professionals screens (NavRouteContent ids 0 and 1).
                    if (route == "professionals") ta.y.e(0, x1.o_2.of(currentComposer))
                    if (route == "clients") app.dispatch.ClientsScreen(0, currentComposer)
                }
            }
        }
    }
}
