/*
 * Supplies the app's Compose theme. Two ColorSchemes are built from AppColors when the class
 * loads, and ThemedSurface picks one of them by its flag. Outside edit mode it keeps a
 * SystemBarsAppearance for the current View and flag in the composer's slot, rebuilding it when
 * either changes, and hands it to d_2.h. It then passes the scheme, bodyStyle and content to
 * m4_2.a and registers a ComposableWrapper so the call can run again.
 */
package app.preferences;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import u1.a1_2;
import u1.m4_2;
import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import x1.d_2;
import x1.g1_2;
import x1.l_2;
import x1.o_2;

public abstract class ThemeProvider {
    public static final ColorScheme lightScheme;
    /**
     * Built through a1_2.e from seventeen AppColors values and one int, fewer arguments than the
     * lightScheme call, which fills its remaining slots with w1.b_2 constants.
     */
    public static final ColorScheme darkScheme = a1_2.e(AppColors.pinkLight, AppColors.white, AppColors.grayLight, AppColors.greenDark, AppColors.blueMid, AppColors.white2, AppColors.grayMist, AppColors.navyDark, AppColors.slateBlue, AppColors.white3, AppColors.peach, AppColors.blueDeep, AppColors.sandMid, AppColors.navyDeep, AppColors.grayWarm, AppColors.grayCool, AppColors.sandLight, -4694000);

    static {
        long pinkLight = AppColors.pinkLight;
        long white = AppColors.white;
        long grayLight = AppColors.grayLight;
        long greenDark = AppColors.greenDark;
        long blueMid = AppColors.blueMid;
        long white2 = AppColors.white2;
        long grayMist = AppColors.grayMist;
        long navyDark = AppColors.navyDark;
        long slateBlue = AppColors.slateBlue;
        long white3 = AppColors.white3;
        long peach = AppColors.peach;
        long blueDeep = AppColors.blueDeep;
        long navyTint = AppColors.navyTint;
        long mintLight = AppColors.mintLight;
        long grayCool2 = AppColors.grayCool2;
        long silver = AppColors.silver;
        long sandLight = AppColors.sandLight;
        ProvidableCompositionLocal colorSchemeLocal = a1_2.a;
        // pinkLight is passed twice in this call, as the first argument and the twentieth.
        lightScheme = a1_2.colorScheme(pinkLight, white, grayLight, greenDark, w1.b_2.d, blueMid, white2, grayMist, navyDark, slateBlue, white3, peach, blueDeep, w1.b_2.a, w1.b_2.f, navyTint, mintLight, grayCool2, silver, pinkLight, w1.b_2.e, w1.b_2.c, sandLight, w1.b_2.g, w1.b_2.b, w1.b_2.h, w1.b_2.i, w1.b_2.j, w1.b_2.k, w1.b_2.l, w1.b_2.r, w1.b_2.m, w1.b_2.n, w1.b_2.o, w1.b_2.p, w1.b_2.q);
    }

    public static final void ThemedSurface(boolean z, f2.b_2 content, o_2 composer, int i) {
        composer.T(-1565202288);
        // dirty adds 4 to the caller's flags when composer.g(z) is true and 2 when it is false;
        // every check below reads this combined value.
        int dirty = (composer.g(z) ? 4 : 2) | i;
        if ((dirty & 19) != 18 || !composer.x()) {
            composer.N();
            if ((i & 1) != 0 && !composer.w()) {
                composer.L();
            }
            composer.q();
            // A true flag selects lightScheme and a false flag selects darkScheme: despite their names,
            // lightScheme holds the dark palette (surface #1C1B1F) and darkScheme the light one (surface #FFFBFE).
            ColorScheme colorScheme = z ? lightScheme : darkScheme;
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.getLocalView());
            composer.R(-1845737113);
            // In edit mode, as in a layout preview, no SystemBarsAppearance is made and only the
            // scheme is applied.
            if (!view.isInEditMode()) {
                composer.R(-1845735724);
                boolean viewChanged = composer.h(view);
                // themeChanged is true when composer.h(view) returns true or either flag test on
                // dirty passes; in that case the cached SystemBarsAppearance is replaced even when
                // one already exists.
                boolean themeChanged = ((((dirty & 14) ^ 6) > 4 && composer.g(z)) || (dirty & 6) == 4) | viewChanged;
                Object cached = composer.G();
                if (themeChanged || cached == l_2.a) {
                    cached = new SystemBarsAppearance(view, z);
                    composer.b0(cached);
                }
                kotlin.jvm.functions.Function0 effect = (kotlin.jvm.functions.Function0) cached;
                composer.p(false);
                d_2.h(effect, composer);
            }
            composer.p(false);
            m4_2.a(colorScheme, null, AppTextStyles.bodyStyle, content, composer, 3456, 2);
        } else {
            composer.L();
        }
        // When r() returns a scope, its d field gets a mode-0 ComposableWrapper, which calls
        // ThemedSurface again with the same flag and content but with d_2.W(49) in place of i.
        g1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableWrapper(z, content, i);
        }
    }
}
