package app.ui.license

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.setup.SetupScreens
import x1.o_2

/** The gate's DeviceLimitScreen, as SetupScreens.WarningScreen draws it. */
@Composable
fun DeviceLimitScreen(message: String, currentDevices: Int, maxDevices: Int, onDismiss: () -> Unit) =
    SetupScreens.WarningScreen(message, currentDevices, maxDevices, onDismiss, o_2.of(currentComposer), 0)
