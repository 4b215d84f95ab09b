/*
 * Captures a license, an enabled flag and four callbacks at construction, and on each invoke hands
 * them unchanged to ComposeUtils.LicenseCard together with the first argument cast to o_2.
 */
package app.admin;

import com.ixdenor.app.data.license.LicenseInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import sa.r_2;
import app.compose.util.ComposeUtils;
import x1.d_2;
import x1.o_2;

public final class LicenseScreenContent implements Function2 {
	public final LicenseInfo license;
	public final boolean enabled;
	public final Function0 onConfirm;
	public final Function0 onDismiss;
	public final Function0 onRetry;
	public final Function1 onSelect;

	public LicenseScreenContent(LicenseInfo license, boolean enabled, Function0 onConfirm, Function0 onDismiss, Function0 onRetry, Function1 onSelect, int flags) {
		this.license = license;
		this.enabled = enabled;
		this.onConfirm = onConfirm;
		this.onDismiss = onDismiss;
		this.onRetry = onRetry;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(Object $composer, Object $changed) {
		// The second argument is not read; d_2.W(1) is passed in its place, so the caller's value
		// never reaches LicenseCard. Returns r_2.a.
		ComposeUtils.LicenseCard(this.license, this.enabled, this.onConfirm, this.onDismiss, this.onRetry, this.onSelect, (o_2)$composer, d_2.W(1));
		return r_2.a;
	}
}
