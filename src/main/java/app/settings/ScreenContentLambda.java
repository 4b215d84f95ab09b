/*
 * Supplies eighteen shared two-argument callbacks, indexed 0 to 17, each of which emits one fixed
 * piece of settings content, either a label or an icon. invoke switches on index, and every branch
 * casts the first argument to o_2, reads an int from the second, and then either calls L() or
 * passes text to k8_2.b or an image vector to y3_2.b. Labels come from hard-coded Spanish literals
 * or from StringResources lookups. Icons come from shared providers, and the campaign icon is
 * built once and kept in a static cache in DashboardUiUtils.
 */
package app.settings;

import app.colorspace.s0_2;
import q2.v_2;

import sa.r_2;

import app.icons.AppIcons;

import u1.a1_2;
import u1.k8_2;
import u1.y0_2;
import androidx.compose.material3.ColorScheme;
import u1.y3_2;

import errors.ErrorScreen;

import w2.g0_2;

import x1.o_2;

import kotlin.jvm.functions.Function2;

import app.resources.StringResources;

import app.setup.SetupScreens;
import app.setup.ViewModelProvider;

import app.dashboard.ui.DashboardUiUtils;

import app.preferences.AppColors;

import com.ixdenor.app.R;

public final class ScreenContentLambda implements Function2 {
    /**
     * The argument given to each constant is the switch case it selects; defaultIcon's 17 has no
     * case of its own and lands in the default branch.
     */
    public static final ScreenContentLambda resetRole = new ScreenContentLambda(0);
    public static final ScreenContentLambda showRoleSelection = new ScreenContentLambda(1);
    public static final ScreenContentLambda roleIcon = new ScreenContentLambda(2);
    public static final ScreenContentLambda languageLabel = new ScreenContentLambda(3);
    public static final ScreenContentLambda privacyDialogTitle = new ScreenContentLambda(4);
    public static final ScreenContentLambda termsDialogTitle = new ScreenContentLambda(5);
    public static final ScreenContentLambda anticipationTime = new ScreenContentLambda(6);
    public static final ScreenContentLambda openingHoursButton = new ScreenContentLambda(7);
    public static final ScreenContentLambda primaryIcon = new ScreenContentLambda(8);
    public static final ScreenContentLambda iconWithoutTint = new ScreenContentLambda(9);
    public static final ScreenContentLambda hoursBeforeQuestion = new ScreenContentLambda(10);
    public static final ScreenContentLambda promoIcon = new ScreenContentLambda(11);
    public static final ScreenContentLambda promotionalNotifications = new ScreenContentLambda(12);
    public static final ScreenContentLambda sendPromotions = new ScreenContentLambda(13);
    public static final ScreenContentLambda campaignIcon = new ScreenContentLambda(14);
    public static final ScreenContentLambda adminPanel = new ScreenContentLambda(15);
    public static final ScreenContentLambda configurePrices = new ScreenContentLambda(16);
    public static final ScreenContentLambda defaultIcon = new ScreenContentLambda(17);
    // Selects which piece of content this instance renders
    public final int index;

    /**
     * Stores the selector without checking it, so an index outside 0 to 16 is not rejected and
     * behaves like defaultIcon.
     */
    public ScreenContentLambda(int i) {
        this.index = i;
    }

    /**
     * Every branch returns the same r_2.a, so the result never depends on index and all output
     * goes through the first argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case repeats the same guard and output pattern and differs only in the content
        // passed on.
        switch (this.index) {
            case 0:
                o_2 composer = (o_2) obj;
                // When the low two bits of the second argument equal 2 and x() on the first
                // argument returns true, only L() is called and no content is passed on. For
                // example, 6 & 3 = 2 leads to the x() check, while 7 & 3 = 3 or 4 & 3 = 0 always
                // goes to the else branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Literal-text cases (0, 1, 6, 10, 12, 13, 15, 16) pass 6 in the argument
                    // where resource-text cases (3, 4, 5, 7) pass 0; every other argument is the
                    // same across all text cases.
                    k8_2.b("Resetear Rol", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return r_2.a;
            case 1:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    k8_2.b("Volver a mostrar pantalla de selección de rol", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return r_2.a;
            case 2:
                o_2 composer3 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    // Unlike cases 8, 14 and default, which use the fixed AppColors.pinkLight2,
                    // the tint here comes from y0_2.getW applied to the ColorScheme obtained
                    // through composer3.k(a1_2.a), and the call passes 48 and 4.
                    y3_2.b(SetupScreens.refreshIcon(), null, null, y0_2.getW((ColorScheme) composer3.k(a1_2.a)), composer3, 48, 4);
                }
                return r_2.a;
            case 3:
                o_2 composer4 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    // The label is fetched through StringResources with the composer on each call,
                    // whereas the literal-text cases always pass the same Spanish string.
                    k8_2.b(StringResources.stringResource(R.string.settings_language_label, composer4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return r_2.a;
            case 4:
                o_2 composer5 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.x()) {
                    composer5.L();
                } else {
                    k8_2.b(StringResources.stringResource(R.string.privacy_dialog_title, composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return r_2.a;
            case 5:
                o_2 composer6 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.x()) {
                    composer6.L();
                } else {
                    k8_2.b(StringResources.stringResource(R.string.terms_dialog_title, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                }
                return r_2.a;
            case 6:
                o_2 composer7 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.x()) {
                    composer7.L();
                } else {
                    k8_2.b("Tiempo de anticipación", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return r_2.a;
            case 7:
                o_2 composer8 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.x()) {
                    composer8.L();
                } else {
                    k8_2.b(StringResources.stringResource(R.string.settings_opening_hours_button, composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                }
                return r_2.a;
            case 8:
                o_2 composer9 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.x()) {
                    composer9.L();
                } else {
                    // This call uses the same AppIcons.getIcon() as case 9 but adds the fixed
                    // pinkLight2 tint and passes 3120 and 4 in place of 0L, 48 and 12.
                    y3_2.b(AppIcons.getIcon(), null, null, AppColors.pinkLight2, composer9, 3120, 4);
                }
                return r_2.a;
            case 9:
                o_2 composer10 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.x()) {
                    composer10.L();
                } else {
                    // This call passes 0L for the tint together with 48 and 12, the same pattern
                    // as case 11.
                    y3_2.b(AppIcons.getIcon(), null, null, 0L, composer10, 48, 12);
                }
                return r_2.a;
            case 10:
                o_2 composer11 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.x()) {
                    composer11.L();
                } else {
                    k8_2.b("¿Cuántas horas antes?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return r_2.a;
            case 11:
                o_2 composer12 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.x()) {
                    composer12.L();
                } else {
                    y3_2.b(ViewModelProvider.getPromoIcon(), null, null, 0L, composer12, 48, 12);
                }
                return r_2.a;
            case 12:
                o_2 composer13 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.x()) {
                    composer13.L();
                } else {
                    k8_2.b("\ud83d\udce2 Notificaciones Promocionales", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                }
                return r_2.a;
            case 13:
                o_2 composer14 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.x()) {
                    composer14.L();
                } else {
                    k8_2.b("Enviá promociones a tus clientes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                }
                return r_2.a;
            case 14:
                o_2 composer15 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.x()) {
                    composer15.L();
                } else {
                    // The campaign icon is built on first use and cached afterwards
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = DashboardUiUtils.cachedIconC;
                    if (imageVector == null) {
                        // The builder's name and numbers and the path coordinates below are all
                        // constant, so whichever call fills the cache produces the same vector.
                        w2.e_2 imageVectorBuilder = new w2.e_2("Filled.Campaign", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = g0_2.a;
                        s0_2 fillBrush = new s0_2(v_2.b);
                        // Five sub-paths are recorded, starting at (18, 11), (16, 17.61), (20.4,
                        // 5.6), (4, 9) and (15.5, 12), each ending with a b() call; to change one
                        // shape, edit only its own run of calls.
                        ka.e_2 pathBuilder = new ka.e_2(1);
                        pathBuilder.i(18.0f, 11.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.f(4.0f);
                        pathBuilder.n(-2.0f);
                        pathBuilder.f(-4.0f);
                        pathBuilder.b();
                        pathBuilder.i(16.0f, 17.61f);
                        pathBuilder.d(0.96f, 0.71f, 2.21f, 1.65f, 3.2f, 2.39f);
                        pathBuilder.d(0.4f, -0.53f, 0.8f, -1.07f, 1.2f, -1.6f);
                        pathBuilder.d(-0.99f, -0.74f, -2.24f, -1.68f, -3.2f, -2.4f);
                        pathBuilder.d(-0.4f, 0.54f, -0.8f, 1.08f, -1.2f, 1.61f);
                        pathBuilder.b();
                        pathBuilder.i(20.4f, 5.6f);
                        pathBuilder.d(-0.4f, -0.53f, -0.8f, -1.07f, -1.2f, -1.6f);
                        pathBuilder.d(-0.99f, 0.74f, -2.24f, 1.68f, -3.2f, 2.4f);
                        pathBuilder.d(0.4f, 0.53f, 0.8f, 1.07f, 1.2f, 1.6f);
                        pathBuilder.d(0.96f, -0.72f, 2.21f, -1.65f, 3.2f, -2.4f);
                        pathBuilder.b();
                        pathBuilder.i(4.0f, 9.0f);
                        pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.f(1.0f);
                        pathBuilder.n(4.0f);
                        pathBuilder.f(2.0f);
                        pathBuilder.n(-4.0f);
                        pathBuilder.f(1.0f);
                        pathBuilder.h(5.0f, 3.0f);
                        pathBuilder.g(13.0f, 6.0f);
                        pathBuilder.g(8.0f, 9.0f);
                        pathBuilder.g(4.0f, 9.0f);
                        pathBuilder.b();
                        pathBuilder.i(15.5f, 12.0f);
                        pathBuilder.d(0.0f, -1.33f, -0.58f, -2.53f, -1.5f, -3.35f);
                        pathBuilder.n(6.69f);
                        pathBuilder.d(0.92f, -0.81f, 1.5f, -2.01f, 1.5f, -3.34f);
                        pathBuilder.b();
                        // The collected pathBuilder.a is added with fillBrush only after all five
                        // sub-paths are recorded, and imageVectorBuilder.b() then yields the
                        // vector.
                        w2.e_2.a(imageVectorBuilder, pathBuilder.a, 0, fillBrush);
                        imageVector = imageVectorBuilder.b();
                        // The cache is assigned only after the vector is complete, so the field
                        // never holds a partly built icon, and any other code reading
                        // DashboardUiUtils.cachedIconC gets this same instance.
                        DashboardUiUtils.cachedIconC = imageVector;
                    }
                    // Both a fresh build and a cache hit reach this call, tinted pinkLight2 with
                    // 3120 and 4 like case 8.
                    y3_2.b(imageVector, null, null, AppColors.pinkLight2, composer15, 3120, 4);
                }
                return r_2.a;
            case 15:
                o_2 composer16 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.x()) {
                    composer16.L();
                } else {
                    k8_2.b("Panel de Administrador", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return r_2.a;
            case 16:
                o_2 composer17 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.x()) {
                    composer17.L();
                } else {
                    k8_2.b("Configurar precios de la app", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                }
                return r_2.a;
            // Reached for index 17 and for any other value that no case above matches.
            default:
                o_2 composer18 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.x()) {
                    composer18.L();
                } else {
                    y3_2.b(ErrorScreen.getDefaultIcon(), null, null, AppColors.pinkLight2, composer18, 3120, 4);
                }
                return r_2.a;
        }
    }
}
