/*
 * One Function2 class serves four targets, chosen by id. Id 0 forwards to
 * ComposeUtils.LicenseListContent, id 1 to SalonUiKt.SaleModeSelector, id 2 to
 * DashboardUiUtils.DashboardQuickActions, and any other id to ProfessionalCard. The constructors
 * store their arguments in the untyped primary, secondary and tertiary fields. invoke casts them
 * back according to id, so the id and the stored types must agree or a ClassCastException is
 * thrown when invoked.
 */
package app.admin;

import app.cashregister.QuickSaleMode;
import app.compose.util.ComposeUtils;
import app.dashboard.ui.DashboardUiUtils;
import app.dispatch.SalonUiKt;
import com.ixdenor.app.data.license.DeviceLicenseManager;
import com.ixdenor.app.data.model.Professional;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import sa.r_2;
import x1.d_2;
import x1.o_2;

import java.util.List;

public final class ScreenContentAction implements Function2 {
	/**
	 * Fixed at 0 by the first constructor and at 2 by the third; the second constructor takes it
	 * from the caller.
	 */
	public final int id;
	public final Object tertiary;
	public final boolean enabled;
	public final Object primary;
	public final Object secondary;

	/**
	 * Always id 0. The list goes to secondary, the manager to tertiary and the action to primary,
	 * matching the casts in case 0.
	 */
	public ScreenContentAction(List list, boolean enabled, DeviceLicenseManager manager, Function0 action, int flags) {
		this.id = 0;
        this.secondary = list;
		this.enabled = enabled;
		this.tertiary = manager;
		this.primary = action;
	}

	/**
	 * Id 1 expects a QuickSaleMode in secondary and a Modifier in primary. Ids above 2 expect a
	 * Professional in secondary and a Function1 in primary.
	 */
	public ScreenContentAction(Object secondary, Function1 tertiary, Object primary, boolean enabled, int flags, int id) {
		// The id is stored without any check, so it alone decides which casts invoke applies to
		// these fields.
		this.id = id;
        this.secondary = secondary;
		this.tertiary = tertiary;
		this.primary = primary;
		this.enabled = enabled;
	}

	/**
	 * Always id 2: all three fields hold Function0 callbacks.
	 */
	public ScreenContentAction(Function0 primary, Function0 secondary, Function0 tertiary, boolean enabled, int flags) {
		this.id = 2;
        this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.enabled = enabled;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch(id) {
			case 0: {
				List lista = (List)this.secondary;
				DeviceLicenseManager manager = (DeviceLicenseManager)this.tertiary;
				Function0 action = (Function0)this.primary;
				o_2 composer = (o_2) composerArg;
				ComposeUtils.LicenseListContent(lista, this.enabled, manager, action, composer, d_2.W(1));
				break;
			}
			case 1: {
				QuickSaleMode saleMode = (QuickSaleMode)this.secondary;
				Function1 onSelect = (Function1)this.tertiary;
				Modifier modifier = (Modifier)this.primary;
				o_2 composer = (o_2) composerArg;
				// The enabled flag is forwarded too. d_2.W(385) takes the place of the caller's
				// second argument; each branch passes its own d_2.W value.
				SalonUiKt.SaleModeSelector(saleMode, onSelect, modifier, this.enabled, composer, d_2.W(385));
				break;
			}
			case 2: {
				Function0 primary = (Function0)this.primary;
				Function0 secondary = (Function0)this.secondary;
				Function0 tertiary = (Function0)this.tertiary;
				o_2 composer = (o_2) composerArg;
				DashboardUiUtils.DashboardQuickActions(primary, secondary, tertiary, this.enabled, composer, d_2.W(1));
				break;
			}
			default: {
				// Reached for every id other than 0, 1 and 2, including negative ones.
				Professional professional = (Professional)this.secondary;
				Function1 tertiary = (Function1)this.tertiary;
				Function1 primary = (Function1)this.primary;
				o_2 composer = (o_2) composerArg;
				app.sale.ProfessionalCards.ProfessionalCard(professional, tertiary, primary, this.enabled, composer, d_2.W(49));
				break;
			}
		}
		return r_2.a;
	}
}
