package app.ui.devices

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The blocked-account card's button bodies (ScreenLambda kind 10). */
object BlockedAccountLambdas {
    /** The filled button: contact support (UriActionLambda kind 0 opens the support chat). */
    @JvmField
    val primaryButton: @Composable RowScope.() -> Unit = { Text("Contactar Soporte") }

    /** The text button: the screen's onRetry (the gate clears the licence result and checks again). */
    @JvmField
    val secondaryButton: @Composable RowScope.() -> Unit = { Text("Reintentar") }
}
