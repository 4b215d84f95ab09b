/*
 * Supplies five fixed pieces of composable content for the cash-register screen, one per static
 * instance, with the kind picking the branch in invoke. Kinds 0 and 2 draw icons built from vector
 * paths and cached in static fields the first time they are composed; kind 0 also passes the
 * localized quick-sale text. Kinds 1 and 3 show the localized today and history texts. The default
 * kind shows the image returned by hb.a_2.R(). Each branch first checks the changed flags and
 * composer.x(), and calls only composer.L() when both allow it.
 */
package app.cashregister;

import com.ixdenor.app.R;

import kotlin.jvm.functions.Function2;
import app.colorspace.s0_2;
import kotlin.Unit;
import u1.k8_2;
import u1.y3_2;
import w2.g0_2;
import x1.o_2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CashRegisterTabs implements Function2 {
    /**
     * Each instance carries no state beyond its kind, so one shared instance per kind is enough.
     */
    public static final CashRegisterTabs quickSaleTab = new CashRegisterTabs(0);
    public static final CashRegisterTabs todayTab = new CashRegisterTabs(1);
    public static final CashRegisterTabs todayIcon = new CashRegisterTabs(2);
    public static final CashRegisterTabs historyTab = new CashRegisterTabs(3);
    public static final CashRegisterTabs defaultIcon = new CashRegisterTabs(4);
    /**
     * Any value above 3 selects the default image branch.
     */
    public final int kind;

    public CashRegisterTabs(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                o_2 composer = (o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Starts from the vector cached in a3.c_2.b; null means it has not been built
                    // here yet.
                    ImageVector icon = a3.c_2.b;
                    // Build the vector once and cache it for later compositions.
                    if (icon == null) {
                        // The builder gets the name "Filled.AddShoppingCart", four 24.0 sizes and
                        // fixed remaining arguments.
                        w2.e_2 builder = new w2.e_2("Filled.AddShoppingCart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        int defaultFillType = g0_2.a;
                        // The single s0_2 made from q2.v_2.b is the fill for the whole path added
                        // below.
                        s0_2 fill = new s0_2(q2.v_2.b);
                        // The calls below run in a fixed order on one ka.e_2; once they finish,
                        // its path.a goes to w2.e_2.a together with the fill.
                        ka.e_2 path = new ka.e_2(1);
                        path.i(11.0F, 9.0F);
                        path.f(2.0F);
                        path.g(13.0F, 6.0F);
                        path.f(3.0F);
                        path.g(16.0F, 4.0F);
                        path.f(-3.0F);
                        path.g(13.0F, 1.0F);
                        path.f(-2.0F);
                        path.n(3.0F);
                        path.g(8.0F, 4.0F);
                        path.n(2.0F);
                        path.f(3.0F);
                        path.n(3.0F);
                        path.b();
                        path.i(7.0F, 18.0F);
                        path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.j(5.9F, 22.0F, 7.0F, 22.0F);
                        path.k(2.0F, -0.9F, 2.0F, -2.0F);
                        path.k(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.b();
                        path.i(17.0F, 18.0F);
                        path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.k(0.89F, 2.0F, 1.99F, 2.0F);
                        path.k(2.0F, -0.9F, 2.0F, -2.0F);
                        path.k(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.b();
                        path.i(7.17F, 14.75F);
                        path.h(0.03F, -0.12F);
                        path.h(0.9F, -1.63F);
                        path.f(7.45F);
                        path.d(0.75F, 0.0F, 1.41F, -0.41F, 1.75F, -1.03F);
                        path.h(3.86F, -7.01F);
                        path.g(19.42F, 4.0F);
                        path.f(-0.01F);
                        path.h(-1.1F, 2.0F);
                        path.h(-2.76F, 5.0F);
                        path.g(8.53F, 11.0F);
                        path.h(-0.13F, -0.27F);
                        path.g(6.16F, 6.0F);
                        path.h(-0.95F, -2.0F);
                        path.h(-0.94F, -2.0F);
                        path.g(1.0F, 2.0F);
                        path.n(2.0F);
                        path.f(2.0F);
                        path.h(3.6F, 7.59F);
                        path.h(-1.35F, 2.45F);
                        path.d(-0.16F, 0.28F, -0.25F, 0.61F, -0.25F, 0.96F);
                        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.f(12.0F);
                        path.n(-2.0F);
                        path.g(7.42F, 15.0F);
                        path.d(-0.13F, 0.0F, -0.25F, -0.11F, -0.25F, -0.25F);
                        path.b();
                        // The collected path is added before builder.b() yields the finished
                        // ImageVector.
                        w2.e_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        // Storing the vector means later compositions find a non-null cache and
                        // skip all the path work above.
                        a3.c_2.b = icon;
                    }
                    // The quick-sale text comes from d0.e_2.I with the composer; kind 2 passes
                    // null in this place and 48 instead of 0.
                    y3_2.b(icon, d0.e_2.I(R.string.cash_register_new_quick_sale, composer), null, 0L, composer, 0,
                            12);
                }
                return unit;
            }
            case 1: {
                o_2 composer = (o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Kinds 1 and 3 differ only in the string resource they hand to k8_2.b.
                    k8_2.b(d0.e_2.I(R.string.cash_register_today_tab, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                o_2 composer = (o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Same build-once pattern as kind 0, but cached in r1.e_2.c, so the two icons
                    // keep separate slots.
                    ImageVector icon = r1.e_2.c;
                    // Build the vector once and cache it for later compositions.
                    if (icon == null) {
                        // Named "Filled.Today", with the same four 24.0 sizes as the quick-sale
                        // icon.
                        w2.e_2 builder = new w2.e_2("Filled.Today", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = g0_2.a;
                        s0_2 fill = new s0_2(q2.v_2.b);
                        ka.e_2 path = new ka.e_2(1);
                        path.i(19.0F, 3.0F);
                        path.f(-1.0F);
                        path.g(18.0F, 1.0F);
                        path.f(-2.0F);
                        path.n(2.0F);
                        path.g(8.0F, 3.0F);
                        path.g(8.0F, 1.0F);
                        path.g(6.0F, 1.0F);
                        path.n(2.0F);
                        path.g(5.0F, 3.0F);
                        path.d(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.g(3.0F, 19.0F);
                        path.d(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.f(14.0F);
                        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.g(21.0F, 5.0F);
                        path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.b();
                        path.i(19.0F, 19.0F);
                        path.g(5.0F, 19.0F);
                        path.g(5.0F, 8.0F);
                        path.f(14.0F);
                        path.n(11.0F);
                        path.b();
                        // d.m_2.o receives this same path, so whatever it appends falls between
                        // the calls before and after it.
                        d.m_2.o(path, 7.0F, 10.0F, 5.0F, 5.0F);
                        path.g(7.0F, 15.0F);
                        path.b();
                        w2.e_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        r1.e_2.c = icon;
                    }
                    // No text is passed for this icon, unlike kind 0.
                    y3_2.b(icon, null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 3: {
                o_2 composer = (o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Only the string resource differs from kind 1.
                    k8_2.b(d0.e_2.I(R.string.cash_register_history_tab, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                o_2 composer = (o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Here the image comes from hb.a_2.R() on every run instead of being built and
                    // cached in this class.
                    y3_2.b(hb.a_2.R(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
        }
    }

}
