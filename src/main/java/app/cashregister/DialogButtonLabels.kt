/*
 * Shows the confirm or cancel string as a Text within a dialog button row, chosen by isConfirm.
 */
package app.cashregister

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdenor.app.R

@Composable
fun RowScope.DialogButtonLabels(isConfirm: Boolean) {
    if (isConfirm) {
        Text(stringResource(R.string.confirm))
    } else {
        Text(stringResource(R.string.cancel))
    }
}
