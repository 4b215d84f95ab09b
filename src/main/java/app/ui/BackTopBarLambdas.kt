package app.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdenor.app.R

/** ScreenBlocks kinds 0/1's slots: the services screen's top bar (app.services.ServicesTopBar), its title and back icon. */
object BackTopBarLambdas {
    @JvmField val title: @Composable () -> Unit = { Text(text = stringResource(R.string.services_title)) }
    @JvmField val navigationIcon: @Composable () -> Unit = { Icon(errors.ErrorScreen.getBackIcon(), contentDescription = "Volver") }
}
