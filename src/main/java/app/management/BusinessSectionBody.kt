/*
 * Renders the business section as a raw (composer, changed) function: invoke wraps the composer
 * and hands off to Content, which reads the business state on each recomposition. It shows the
 * name, a full-width button that navigates through NavigationAction kind 10, and a clickable list
 * item whose route embeds the current salon id. All labels and icons come from
 * ComposableLambdaRegistry.
 */
package app.management

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.business.BusinessUiState
import app.settings.ComposableLambdaRegistry
import app.ui.navigation.NavigationAction
import b6.j0_2
import x1.o_2

/**
 * The settings card's business section: the business name, the opening hours button (ScreenContentLambda 7, to
 * "configuration") and the promotions item (ScreenContentLambda 11-14, to the salon's promotional notifications).
 */
class BusinessSectionBody(private val kind: Int, private val navController: j0_2, private val businessState: State<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        o_2.of(composer as Composer).compose { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        // The cast expects the state to hold a BusinessUiState. Reading it here ties this
        // composition to changes in that state.
        val business = businessState.value as BusinessUiState
        Column {
            // A null business name is shown as a dash.
            Text(business.businessName ?: "-")
            OutlinedButton(onClick = NavigationAction(navController, 10), modifier = Modifier.fillMaxWidth()) {
                o_2.content<@Composable () -> Unit>(ComposableLambdaRegistry.openingHoursButtonLambda)()
            }
            // The click route is built from the business read in this composition; for example,
            // salonId "s1" gives promotional_notifications/s1.
            ListItem(
                headlineContent = o_2.content(ComposableLambdaRegistry.promotionalNotificationsLambda),
                modifier = Modifier.clickable { r1.f_2.k(navController, "promotional_notifications/${business.salonId}") },
                supportingContent = o_2.content(ComposableLambdaRegistry.sendPromotionsLambda),
                leadingContent = o_2.content(ComposableLambdaRegistry.campaignIconLambda),
                trailingContent = o_2.content(ComposableLambdaRegistry.promoIconLambda)
            )
        }
    }
}
