package app.admin;

import com.ixdenor.app.data.license.LicenseInfo;
import fb.a_2;
import fb.c_2;
import fb.e_2;
import sa.r_2;
import app.compose.util.ComposeUtils;
import x1.d_2;
import x1.o_2;

/**
 * Captures a license card's inputs so they can be rendered later through invoke.
 */
public final class LicenseScreenContent implements e_2 {
	public final LicenseInfo license;
	public final boolean enabled;
	public final a_2 onConfirm;
	public final a_2 onDismiss;
	public final a_2 onRetry;
	public final c_2 onSelect;

	public LicenseScreenContent(LicenseInfo license, boolean enabled, a_2 onConfirm, a_2 onDismiss, a_2 onRetry, c_2 onSelect, int flags) {
		this.license = license;
		this.enabled = enabled;
		this.onConfirm = onConfirm;
		this.onDismiss = onDismiss;
		this.onRetry = onRetry;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(Object $composer, Object $changed) {
		// Forwards the six captured values to LicenseCard in constructor order, with d_2.W(1) as
		// the last argument.
		ComposeUtils.LicenseCard(this.license, this.enabled, this.onConfirm, this.onDismiss, this.onRetry, this.onSelect, (o_2)$composer, d_2.W(1));
		return r_2.a;
	}
}
