package app.ui.license

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.setup.SetupScreens
import x1.o_2

/** The gate's TrialPendingScreen, as SetupScreens.DatabaseSetupScreen draws it. */
@Composable
fun TrialPendingScreen(salonId: String, email: String, onReset: () -> Unit) =
    SetupScreens.DatabaseSetupScreen(salonId, email, onReset, o_2.of(currentComposer), 0)
