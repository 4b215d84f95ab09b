/*
 * Shows the cancel label from string resources, used as a dialog button's content.
 */
package app.ui.reminder

import androidx.compose.runtime.Composable
import com.ixdenor.app.R

object CancelButtonContent {

    @Composable
    operator fun invoke() {
        androidx.compose.material3.Text(text = androidx.compose.ui.res.stringResource(R.string.cancel))
    }

}
