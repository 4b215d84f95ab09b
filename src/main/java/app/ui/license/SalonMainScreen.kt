package app.ui.license

import android.app.Activity
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.admin.ServiceScreenLambda
import app.auth2.DashboardViewModel
import app.notifications.FcmTokenRegistration
import app.preferences.UserPreferences
import app.preferences.UserPreferencesStore
import app.ui.CardContent
import com.ixdenor.app.data.local.AppDatabase
import kotlinx.coroutines.flow.first
import navitems.NavItem
import x1.o_2

/**
 * The salon's main screen, past the gate (ActionDispatchFunction case 3, DialogEffects.showDialog,
 * is its restart lambda): a Scaffold whose content is ServiceScreenLambda kind 5 (the NavHost over
 * navigation/ScreenContent kind 1, with the nav controller, the preferences store, their state and
 * the sign-out) and whose bottom bar is app.ui.CardContent kind 8 over navitems.NavItem's items.
 * A tapped appointment notification ("navigate_to" on MainActivity's intent) opens its route. On
 * start the device's push token is registered for the signed-in user's salon.
 */
@Composable
fun SalonMainScreen(
    viewModel: DashboardViewModel,
    settingsRepository: UserPreferencesStore,
    onRetry: () -> Unit,
    database: AppDatabase,
) {
    val navController = rememberNavController()
    val preferences = settingsRepository.preferences.collectAsState(initial = UserPreferences())
    val activity = LocalContext.current as? Activity
    LaunchedEffect(Unit) { FcmTokenRegistration.registerToken() }
    LaunchedEffect(navController) {
        val route = activity?.intent?.getStringExtra("navigate_to")
        if (route != null) {
            activity.intent.removeExtra("navigate_to")
            // Once the NavHost has set its graph (its start entry is on the back stack).
            navController.currentBackStackEntryFlow.first()
            navController.navigate(route)
        }
    }
    Scaffold(
        bottomBar = { NavigationBar(content = o_2.content(CardContent(8, navController, NavItem.items))) },
        content = o_2.content(ServiceScreenLambda(navController, settingsRepository, preferences, onRetry, 5)),
    )
}
