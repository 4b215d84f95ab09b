/*
 * Renders the fixed pieces of the promotions screen through the composer passed as the first
 * argument. Each instance carries an index, and invoke switches on it to emit one text label, one
 * vector icon, or one icon colored from the theme. The static constants give each index from 0 to
 * 17 exactly one name, and PromoLambdaCache passes each constant into a b_2 instance. Text cases
 * pass a string literal to k8_2.b. Icon cases either build their ImageVector lazily into a shared
 * static field or get one from another class on every call.
 */
package app.promotions;

import j2.n_2;

import app.colorspace.s0_2;
import q2.v_2;

import sa.r_2;

import ta.a0_2;

import u1.a1_2;
import u1.k8_2;
import u1.y0_2;
import u1.y3_2;

import v7.c0_2;

import w2.g0_2;

import x1.o_2;

/**
 * Composable content lambdas of the promotions screen; the index picks the content.
 */
public final class PromoContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The constants are declared out of index order, but between them they use each index 0
     * through 17 once; index 17 has no case label and is reached only through the default branch
     * of invoke.
     */
    public static final PromoContentLambda DiscountIcon = new PromoContentLambda(2);
    public static final PromoContentLambda MessageIcon = new PromoContentLambda(17);
    public static final PromoContentLambda NewReleaseIcon = new PromoContentLambda(4);
    public static final PromoContentLambda TitleIcon = new PromoContentLambda(14);
    public static final PromoContentLambda MessageLabel = new PromoContentLambda(15);
    public static final PromoContentLambda TitlePlaceholder = new PromoContentLambda(13);
    public static final PromoContentLambda PromoNotificationsTitle = new PromoContentLambda(0);
    public static final PromoContentLambda DiscountTitle = new PromoContentLambda(1);
    public static final PromoContentLambda NoveltyTitle = new PromoContentLambda(3);
    public static final PromoContentLambda UrgencyTitle = new PromoContentLambda(5);
    public static final PromoContentLambda PromoLeadingIcon = new PromoContentLambda(6);
    public static final PromoContentLambda ThanksTitle = new PromoContentLambda(7);
    public static final PromoContentLambda FavoriteIcon = new PromoContentLambda(8);
    public static final PromoContentLambda PromoLocalContentColor = new PromoContentLambda(9);
    public static final PromoContentLambda BackLabel = new PromoContentLambda(10);
    public static final PromoContentLambda SentNotificationTitle = new PromoContentLambda(11);
    public static final PromoContentLambda TitleLabel = new PromoContentLambda(12);
    public static final PromoContentLambda PromoExampleText = new PromoContentLambda(16);

    /**
     * Fixed at construction and read on every invoke; since the constructor is public, any int can
     * be passed, and every value outside 0 to 16 renders the default case.
     */
    public final int index;

    public PromoContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Base modifier for the sizing call of the icons in cases 2, 4, 6 and 8; the text cases
        // and cases 9, 10, 14 and default never use it.
        androidx.compose.ui.Modifier activeProfessionalsCollector = n_2.a;
        // The same object is returned from every case, whether content was emitted or skipped, so
        // callers get no per-case result.
        Object unit = r_2.a;
        // In every case the composer skips the content when nothing has changed.
        switch (i) {
            case 0:
                o_2 composer = (o_2) obj;
                // Only the low two bits of the second argument matter: a value of 6 gives 6 & 3 =
                // 2 and, if composer.x() returns true, takes the L() branch, while 7 gives 3 and
                // always emits content; a second argument that is not a Number fails the cast.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Every text case calls k8_2.b with this same argument list apart from the
                    // string literal and the composer, so a new label is this call with a
                    // different string.
                    k8_2.b("\ud83d\udce2 Notificaciones Promocionales", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            // Index 1 is the DiscountTitle constant.
            case 1:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    k8_2.b("Descuento", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return unit;
            case 2:
                o_2 composer3 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    // The icon is built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector icon = a3.c_2.e;
                    // Each built icon has its own static slot: this case uses field e of a3.c_2,
                    // case 8 uses f and default uses g, so no icon overwrites another's cached
                    // value.
                    if (icon == null) {
                        // The four 24.0F values and the trailing literals are identical for every
                        // icon built in this switch; only the name string differs.
                        w2.e_2 builder = new w2.e_2("Filled.Discount", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillTypeDefault = g0_2.a;
                        long fillColor = v_2.b;
                        s0_2 fill = new s0_2(fillColor);
                        ka.e_2 path = new ka.e_2(1);
                        path.i(12.79F, 21.0F);
                        path.g(3.0F, 11.21F);
                        path.n(2.0F);
                        path.d(0.0F, 0.53F, 0.21F, 1.04F, 0.59F, 1.41F);
                        path.h(7.79F, 7.79F);
                        path.d(0.78F, 0.78F, 2.05F, 0.78F, 2.83F, 0.0F);
                        path.h(6.21F, -6.21F);
                        path.d(0.78F, -0.78F, 0.78F, -2.05F, 0.0F, -2.83F);
                        path.g(12.79F, 21.0F);
                        path.b();
                        w2.e_2.a(builder, path.a, 0, fill);
                        // Each of the two paths gets its own s0_2, both made from the single
                        // fillColor read from v_2.b.
                        s0_2 fill2 = new s0_2(fillColor);
                        // The second path starts from d.m_2.k instead of new ka.e_2(1) and calls
                        // b() twice, once after the outer outline and once after the smaller shape
                        // that begins at 7.25, 3.0.
                        ka.e_2 path2 = d.m_2.k(11.38F, 17.41F);
                        path2.d(0.78F, 0.78F, 2.05F, 0.78F, 2.83F, 0.0F);
                        path2.h(6.21F, -6.21F);
                        path2.d(0.78F, -0.78F, 0.78F, -2.05F, 0.0F, -2.83F);
                        path2.h(-7.79F, -7.79F);
                        path2.c(12.25F, 0.21F, 11.74F, 0.0F, 11.21F, 0.0F);
                        path2.e(5.0F);
                        path2.c(3.9F, 0.0F, 3.0F, 0.9F, 3.0F, 2.0F);
                        path2.n(6.21F);
                        path2.d(0.0F, 0.53F, 0.21F, 1.04F, 0.59F, 1.41F);
                        path2.g(11.38F, 17.41F);
                        path2.b();
                        path2.i(7.25F, 3.0F);
                        path2.c(7.94F, 3.0F, 8.5F, 3.56F, 8.5F, 4.25F);
                        path2.j(7.94F, 5.5F, 7.25F, 5.5F);
                        path2.j(6.0F, 4.94F, 6.0F, 4.25F);
                        path2.j(6.56F, 3.0F, 7.25F, 3.0F);
                        path2.b();
                        w2.e_2.a(builder, path2.a, 0, fill2);
                        // builder.b() comes only after both paths are added, and the result is
                        // stored before drawing so later invocations of this case skip the whole
                        // construction.
                        icon = builder.b();
                        a3.c_2.e = icon;
                    }
                    // Drawn with the shared modifier and the value 18, a null second argument, and
                    // the literals 432 and 8 that cases 4, 6 and 8 repeat.
                    y3_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(activeProfessionalsCollector, 18), 0L, composer3, 432, 8);
                }
                return unit;
            // Index 3 is the NoveltyTitle constant.
            case 3:
                o_2 composer4 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    k8_2.b("Novedad", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return unit;
            case 4:
                o_2 composer5 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.x()) {
                    composer5.L();
                } else {
                    // Same lazy pattern as case 2, but the slot is field n of e0.h_2 rather than a
                    // field of a3.c_2.
                    androidx.compose.ui.graphics.vector.ImageVector icon = e0.h_2.n;
                    if (icon == null) {
                        w2.e_2 builder = new w2.e_2("Filled.NewReleases", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillTypeDefault = g0_2.a;
                        s0_2 fill = new s0_2(v_2.b);
                        ka.e_2 path = new ka.e_2(1);
                        path.i(23.0F, 12.0F);
                        path.h(-2.44F, -2.78F);
                        path.h(0.34F, -3.68F);
                        path.h(-3.61F, -0.82F);
                        path.h(-1.89F, -3.18F);
                        path.g(12.0F, 3.0F);
                        path.g(8.6F, 1.54F);
                        path.g(6.71F, 4.72F);
                        path.h(-3.61F, 0.81F);
                        path.h(0.34F, 3.68F);
                        path.g(1.0F, 12.0F);
                        path.h(2.44F, 2.78F);
                        path.h(-0.34F, 3.69F);
                        path.h(3.61F, 0.82F);
                        path.h(1.89F, 3.18F);
                        path.g(12.0F, 21.0F);
                        path.h(3.4F, 1.46F);
                        path.h(1.89F, -3.18F);
                        path.h(3.61F, -0.82F);
                        path.h(-0.34F, -3.68F);
                        path.g(23.0F, 12.0F);
                        path.b();
                        // This icon is one path object with three segments, each ended by b(), all
                        // sharing one fill; d.m_2.o receives the path itself between the first and
                        // second segments.
                        d.m_2.o(path, 13.0F, 17.0F, -2.0F, -2.0F);
                        path.f(2.0F);
                        path.n(2.0F);
                        path.b();
                        path.i(13.0F, 13.0F);
                        path.f(-2.0F);
                        path.g(11.0F, 7.0F);
                        path.f(2.0F);
                        path.n(6.0F);
                        path.b();
                        w2.e_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        e0.h_2.n = icon;
                    }
                    y3_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(activeProfessionalsCollector, 18), 0L, composer5, 432, 8);
                }
                return unit;
            // Index 5 is the UrgencyTitle constant.
            case 5:
                o_2 composer6 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.x()) {
                    composer6.L();
                } else {
                    k8_2.b("Urgencia", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return unit;
            case 6:
                o_2 composer7 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.x()) {
                    composer7.L();
                } else {
                    // Unlike the built icons, this icon comes from a0_2.w() on every call, and
                    // this class caches nothing for it.
                    y3_2.b(a0_2.w(), null, androidx.compose.foundation.layout.c_2.k(activeProfessionalsCollector, 18), 0L, composer7, 432, 8);
                }
                return unit;
            case 7:
                o_2 composer8 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.x()) {
                    composer8.L();
                } else {
                    k8_2.b("Agradecimiento", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                }
                return unit;
            case 8:
                o_2 composer9 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.x()) {
                    composer9.L();
                } else {
                    // Uses slot f of a3.c_2 and builds a single path with one segment.
                    androidx.compose.ui.graphics.vector.ImageVector icon = a3.c_2.f;
                    if (icon == null) {
                        w2.e_2 builder = new w2.e_2("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillTypeDefault = g0_2.a;
                        s0_2 fill = new s0_2(v_2.b);
                        ka.e_2 path = new ka.e_2(1);
                        path.i(12.0F, 21.35F);
                        path.h(-1.45F, -1.32F);
                        path.c(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
                        path.c(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
                        path.d(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
                        path.c(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
                        path.c(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
                        path.d(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
                        path.g(12.0F, 21.35F);
                        path.b();
                        w2.e_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        a3.c_2.f = icon;
                    }
                    y3_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(activeProfessionalsCollector, 18), 0L, composer9, 432, 8);
                }
                return unit;
            case 9:
                o_2 composer10 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.x()) {
                    composer10.L();
                } else {
                    // Passes null for the modifier and, as the fourth argument, a color taken
                    // through y0_2.getA from the ColorScheme that composer10.k(a1_2.a) returns;
                    // the cast fails if that lookup yields another type, and the literals 48 and 4
                    // differ from every other icon call.
                    y3_2.b(a0.f_2.B(), null, null, y0_2.getA((androidx.compose.material3.ColorScheme) composer10.k(a1_2.a)), composer10, 48, 4);
                }
                return unit;
            case 10:
                o_2 composer11 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.x()) {
                    composer11.L();
                } else {
                    // The only icon call in this switch with a non-null second argument, the
                    // literal "Volver"; its icon comes from c0_2.t() on each call.
                    y3_2.b(c0_2.t(), "Volver", null, 0L, composer11, 48, 12);
                }
                return unit;
            // Index 11 is the SentNotificationTitle constant.
            case 11:
                o_2 composer12 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.x()) {
                    composer12.L();
                } else {
                    k8_2.b("¡Notificación enviada!", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                }
                return unit;
            case 12:
                o_2 composer13 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.x()) {
                    composer13.L();
                } else {
                    k8_2.b("Título", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                }
                return unit;
            // Index 13 is the TitlePlaceholder constant and shows example text instead of a field
            // name.
            case 13:
                o_2 composer14 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.x()) {
                    composer14.L();
                } else {
                    k8_2.b("Ej: \ud83c\udf89 ¡Promoción especial!", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                }
                return unit;
            case 14:
                o_2 composer15 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.x()) {
                    composer15.L();
                } else {
                    // Slot c of r1.d_2; unlike cases 2, 4 and 8 this icon is drawn with a null
                    // modifier and the literals 48 and 12, matching case 10 and default.
                    androidx.compose.ui.graphics.vector.ImageVector icon = r1.d_2.c;
                    if (icon == null) {
                        w2.e_2 builder = new w2.e_2("Filled.Title", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillTypeDefault = g0_2.a;
                        s0_2 fill = new s0_2(v_2.b);
                        ka.e_2 path = new ka.e_2(1);
                        path.i(5.0F, 4.0F);
                        path.n(3.0F);
                        path.f(5.5F);
                        path.n(12.0F);
                        path.f(3.0F);
                        path.m(7.0F);
                        path.e(19.0F);
                        path.m(4.0F);
                        path.b();
                        w2.e_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        r1.d_2.c = icon;
                    }
                    y3_2.b(icon, null, null, 0L, composer15, 48, 12);
                }
                return unit;
            case 15:
                o_2 composer16 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.x()) {
                    composer16.L();
                } else {
                    k8_2.b("Mensaje", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return unit;
            // Index 16 is the PromoExampleText constant and shows an example message.
            case 16:
                o_2 composer17 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.x()) {
                    composer17.L();
                } else {
                    k8_2.b("Ej: 20% de descuento en todos los servicios este fin de semana", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                }
                return unit;
            // Handles index 17, the MessageIcon constant, and also any other unmatched index such
            // as a negative one.
            default:
                o_2 composer18 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.x()) {
                    composer18.L();
                } else {
                    // Uses slot g of a3.c_2; its single path holds four segments, each ended by
                    // b(), all with one fill.
                    androidx.compose.ui.graphics.vector.ImageVector icon = a3.c_2.g;
                    if (icon == null) {
                        w2.e_2 builder = new w2.e_2("Filled.Message", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillTypeDefault = g0_2.a;
                        s0_2 fill = new s0_2(v_2.b);
                        ka.e_2 path = new ka.e_2(1);
                        path.i(20.0F, 2.0F);
                        path.g(4.0F, 2.0F);
                        path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.g(2.0F, 22.0F);
                        path.h(4.0F, -4.0F);
                        path.f(14.0F);
                        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.g(22.0F, 4.0F);
                        path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.b();
                        path.i(18.0F, 14.0F);
                        path.g(6.0F, 14.0F);
                        path.n(-2.0F);
                        path.f(12.0F);
                        path.n(2.0F);
                        path.b();
                        path.i(18.0F, 11.0F);
                        path.g(6.0F, 11.0F);
                        path.g(6.0F, 9.0F);
                        path.f(12.0F);
                        path.n(2.0F);
                        path.b();
                        path.i(18.0F, 8.0F);
                        path.g(6.0F, 8.0F);
                        path.g(6.0F, 6.0F);
                        path.f(12.0F);
                        path.n(2.0F);
                        path.b();
                        w2.e_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        a3.c_2.g = icon;
                    }
                    y3_2.b(icon, null, null, 0L, composer18, 48, 12);
                }
                return unit;
        }
    }
}
