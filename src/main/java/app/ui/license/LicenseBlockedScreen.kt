package app.ui.license

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.setup.SetupScreens
import x1.o_2

/** The gate's LicenseBlockedScreen, as SetupScreens.ErrorScreen draws it. */
@Composable
fun LicenseBlockedScreen(message: String, onDismiss: () -> Unit) =
    SetupScreens.ErrorScreen(message, onDismiss, o_2.of(currentComposer), 0)
