package app.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.CardContent
import com.ixdenor.app.R
import x1.o_2

/** Dashboard composables the shrunk build merged into one class. */
object DashboardUiUtils {
    /** The settings' Filled.Campaign icon, built once by app.settings.ScreenContentLambda. */
    @JvmField var cachedIconC: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** Absent from the first commit: only its own restart lambda (ComposableWrapper mode 1) names it. */
    @JvmStatic
    fun RegistrationForm(changed: Int, content: Function2<*, *, *>, composer: Composer, flag: Boolean) {
    }

    /** Absent from the first commit: only its own restart lambda (app.article.screen.DispatchingLambda kind 7) names it. */
    @JvmStatic
    fun StatusPlaceholder(changed: Int, composer: Composer) {
    }

    /** The home's welcome header (restart lambda app.ui.TextContent kind 1): a card around app.booking.CardContent type 3. */
    @JvmStatic
    fun WelcomeHeader(message: String, composer: Composer, changed: Int) = o_2.of(composer).compose {
        val header = CardContent(message, 3)
        Card(Modifier.fillMaxWidth()) { header(this) }
    }

    /**
     * The home's quick actions (restart lambda app.admin.ScreenContentAction id 2): the clients,
     * professionals and services screens (app.ui.navigation.NavigationAction 1-3), enabled per [enabled].
     */
    @JvmStatic
    fun DashboardQuickActions(onClients: fb.a_2, onProfessionals: fb.a_2, onServices: fb.a_2, enabled: Boolean,
                              composer: Composer, changed: Int) = o_2.of(composer).compose {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.home_quick_actions), style = MaterialTheme.typography.titleMedium)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf(R.string.home_action_clients to onClients, R.string.home_action_professionals to onProfessionals,
                    R.string.home_action_services to onServices).forEach { (label, onClick) ->
                    Button(onClick = { onClick() }, modifier = Modifier.weight(1f), enabled = enabled) {
                        Text(stringResource(label), style = MaterialTheme.typography.labelMedium)
                    }
                }
            }
        }
    }
}
