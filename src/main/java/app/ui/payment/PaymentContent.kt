package app.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.setup.SetupScreens
import x1.o_2

/** The app root as MainActivity calls it: SetupScreens.PeluqueriaAppContent on this composer's adapter. */
@Composable
fun PaymentContent() = SetupScreens.PeluqueriaAppContent(0, o_2.of(currentComposer))
