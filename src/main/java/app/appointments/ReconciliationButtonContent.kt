/*
 * Holds the row content for the reconciliation screen's cancel and finalize buttons. Both lambdas
 * share one layout: an 18 dp icon, a 4 dp spacer, then a localized label. Each icon gets its own
 * localized content description. They run in RowScope, so they fit a button's content slot.
 */
package app.appointments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdenor.app.R
import icons.finalizeIcon

object ReconciliationButtonContent {
	val CancelButtonContent: @Composable RowScope.() -> Unit = {
		Icon(
			imageVector = Icons.Filled.Cancel,
			contentDescription = stringResource(R.string.reconciliation_cancel_description),
			modifier = Modifier.size(18.dp),
		)
		Spacer(modifier = Modifier.width(4.dp))
		Text(
			text = stringResource(R.string.reconciliation_cancel_button),
		)
	}

	/**
	 * The icon comes from finalizeIcon() rather than the material icon set used by the cancel
	 * content.
	 */
	val FinalizeButtonContent: @Composable RowScope.() -> Unit = {
		Icon(
			imageVector = finalizeIcon(),
			contentDescription = stringResource(R.string.reconciliation_finalize_description),
			modifier = Modifier.size(18.dp),
		)
		Spacer(modifier = Modifier.width(4.dp))
		Text(
			text = stringResource(R.string.reconciliation_finalize_button),
		)
	}
}
