/*
 * Wraps AppUtils.CashRegisterTotals as two-argument composable content, passing the stored total,
 * rate and formatter along with the composer.
 */
package app.cashregister;

import java.text.NumberFormat;

import app.ui.compose.AppUtils;
import kotlin.jvm.functions.Function2;
import x1.Composer;
import x1.d_2;
import kotlin.Unit;

public final class CashRegisterTotalsContent implements Function2 {
    public final double total;
    public final double rate;
    public final NumberFormat formatter;

    public CashRegisterTotalsContent(double total, double rate, NumberFormat formatter, int kind) {
        this.total = total;
        this.rate = rate;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Throws NullPointerException when the second argument is null, before anything is drawn.
        p2.getClass();
        // The flags come from d_2.W(1), not from p2.
        int changedFlags = d_2.W(1);
        AppUtils.CashRegisterTotals(this.total, this.rate, this.formatter, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
