/*
 * Each of the thirteen shared instances carries an id from 0 to 12, and invoke switches on that id
 * to make one fixed call. Text calls go to k8_2.b with a Spanish string, and icon calls go to
 * y3_2.b with an ImageVector and an optional description. Every branch first reads the second
 * argument as an int bit set and calls composer.L() instead of drawing when those bits and
 * composer.x() allow it. The id is final, so an instance always makes the same call.
 */
package app.admin;

import app.dispatch.SalonUiKt;
import errors.ErrorScreen;
import kotlin.jvm.functions.Function2;
import j2.n_2;
import androidx.compose.ui.Modifier;
import app.preferences.AppColors;
import androidx.compose.ui.text.TextStyle;
import sa.r_2;
import app.setup.SetupScreens;
import u1.a1_2;
import u1.k8_2;
import u1.p8_2;
import u1.q8_2;
import u1.y0_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import u1.y3_2;
import app.ui.compose.AppUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import w3.k_2;
import x1.o_2;

public final class AdminScreenContent implements Function2 {
	public static final AdminScreenContent ADMIN_PANEL = new AdminScreenContent(0);
	public static final AdminScreenContent EDIT_DEVICE_LIMIT_PANEL = new AdminScreenContent(1);
	public static final AdminScreenContent MAX_DEVICES_PANEL = new AdminScreenContent(2);
	public static final AdminScreenContent BLOCKED_PANEL = new AdminScreenContent(3);
	public static final AdminScreenContent DELETE_DEVICE_PANEL = new AdminScreenContent(4);
	public static final AdminScreenContent BACK_PANEL = new AdminScreenContent(5);
	public static final AdminScreenContent PRICES_PANEL = new AdminScreenContent(6);
	public static final AdminScreenContent ERROR_PANEL = new AdminScreenContent(7);
	public static final AdminScreenContent LICENSES_PANEL = new AdminScreenContent(8);
	public static final AdminScreenContent NEW_PRICE_PANEL = new AdminScreenContent(9);
	public static final AdminScreenContent PROFESSIONAL_PANEL = new AdminScreenContent(10);
	public static final AdminScreenContent PROFESSIONAL_LIST_PANEL = new AdminScreenContent(11);
	public static final AdminScreenContent UPDATE_PANEL = new AdminScreenContent(12);

	/**
	 * Selects the branch in invoke. Any value outside 0 to 11 falls to the default branch, which
	 * is also the branch id 12 uses.
	 */
	public final int id;

	public AdminScreenContent(int id) {
		this.id = id;
	}

	/**
	 * The first argument is cast to o_2 and the second to Number, so callers must pass those types
	 * or a ClassCastException results; every branch returns r_2.a.
	 */
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch(id) {
			case 0: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				// Only the low two bits matter here. A flags value of 6 gives 6 & 3 = 2, so
				// composer.x() is consulted and, if it returns true, L() runs and nothing is
				// drawn. A value of 7 gives 3 and goes straight to the drawing call. The && order
				// means x() is called only when the bits equal 2.
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					// Unlike the other plain labels, this one passes k_2.f in the fifth slot, with
					// different trailing ints.
					k8_2.b("Panel de Administrador", null, 0L, 0L, k_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
				}
				return r_2.a;
			}
			case 1: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					k8_2.b("Modificar Límite de Dispositivos", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return r_2.a;
			}
			case 2: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					k8_2.b("Máximo de dispositivos", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return r_2.a;
			}
			case 3: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					// This label is the only one with a Modifier, a color and a style. The
					// Modifier is built from n_2.a with 8 and 4, the color from y0_2.getW of the
					// ColorScheme read through composer.k(a1_2.a), and the style from p8_2.getO of
					// the Typography read the same way.
					float horizontal = 8;
					float vertical = 4;
					Modifier modifier = androidx.compose.foundation.layout.a_2.k(n_2.a, horizontal, vertical);
					TextStyle textStyle = p8_2.getO((Typography) composer.k(q8_2.a));
					k8_2.b("BLOQUEADO", modifier, y0_2.getW((ColorScheme) composer.k(a1_2.a)), 0L, k_2.f, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196662, 0, 65496);
				}
				return r_2.a;
			}
			case 4: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					// Uses the same color source as the label in case 3; the icon also gets a
					// Modifier from c_2.k(n_2.a, 20) and a description string.
					ImageVector icon = AppUtils.getDeleteIcon();
					long color = y0_2.getW((ColorScheme) composer.k(a1_2.a));
					y3_2.b(icon, "Eliminar dispositivo", androidx.compose.foundation.layout.c_2.k(n_2.a, 20), color, composer, 432, 0);
				}
				return r_2.a;
			}
			case 5: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					y3_2.b(ErrorScreen.getBackIcon(), "Volver", null, 0L, composer, 48, 12);
				}
				return r_2.a;
			}
			case 6: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					k8_2.b("Precios", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return r_2.a;
			}
			case 7: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					// Ids 7 and 11 both draw ErrorScreen.getPriceIcon() with no description; id 11
					// differs by tinting it with AppColors.pinkLight2.
					y3_2.b(ErrorScreen.getPriceIcon(), null, null, 0L, composer, 48, 12);
				}
				return r_2.a;
			}
			case 8: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					k8_2.b("Licencias", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return r_2.a;
			}
			case 9: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					y3_2.b(SalonUiKt.getDevicesIcon(), null, null, 0L, composer, 48, 12);
				}
				return r_2.a;
			}
			case 10: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					k8_2.b("Nuevo Precio en ARS", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return r_2.a;
			}
			case 11: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					long tint = AppColors.pinkLight2;
					y3_2.b(ErrorScreen.getPriceIcon(), null, null, tint, composer, 3120, 4);
				}
				return r_2.a;
			}
			default: {
				o_2 composer = (o_2) composerArg;
				int flags = ((Number)changedArg).intValue();
				if ((flags & 3) == 2 && composer.x()) {
					composer.L();
				} else {
					// The default branch serves id 12 and any unlisted id, drawing the refresh
					// icon with the description "Actualizar" in the same pink tint as id 11.
					ImageVector icon = SetupScreens.refreshIcon();
					long tint = AppColors.pinkLight2;
					y3_2.b(icon, "Actualizar", null, tint, composer, 3120, 4);
				}
				return r_2.a;
			}
		}
	}
}
