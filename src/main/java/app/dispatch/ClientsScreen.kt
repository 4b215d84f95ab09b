package app.dispatch

import androidx.compose.runtime.Composer
import app.ui.clients.ClientsScreenContent
import x1.o_2

/** The navigation graph's "clients" screen (NavRouteContent id 0; its restart lambda: app.article.screen.DispatchingLambda kind 5). */
fun ClientsScreen(changed: Int, composer: Composer) = o_2.of(composer).compose { ClientsScreenContent() }
