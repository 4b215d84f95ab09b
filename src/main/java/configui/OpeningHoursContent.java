/*
 * Supplies the text pieces of the opening-hours screen as two-argument content functions. Eleven
 * shared instances differ only in index, and invoke switches on it. Every branch casts the first
 * argument to o_2 and the second to a Number. It skips drawing by calling L() when the low two
 * bits equal 2 and x() returns true, and otherwise draws one piece. Most branches pass a string
 * resource read through d0.e_2.I to k8_2.b; index 3 passes a literal, index 4 nests TitleLambda
 * and index 5 goes to y3_2.b.
 */
package configui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ta.a0_2;

import u1.k8_2;
import u1.x_2;
import u1.y3_2;

import x1.o_2;

public final class OpeningHoursContent implements Function2 {
    public static final OpeningHoursContent TitleScreen = new OpeningHoursContent(0);
    public static final OpeningHoursContent IconScreen = new OpeningHoursContent(1);
    public static final OpeningHoursContent StartTimeScreen = new OpeningHoursContent(2);
    public static final OpeningHoursContent EndTimeScreen = new OpeningHoursContent(3);
    public static final OpeningHoursContent TimeFormatScreen = new OpeningHoursContent(4);
    public static final OpeningHoursContent SaveButtonScreen = new OpeningHoursContent(5);
    public static final OpeningHoursContent TimezoneLabelScreen = new OpeningHoursContent(6);
    public static final OpeningHoursContent StartTimeCaptionScreen = new OpeningHoursContent(7);
    public static final OpeningHoursContent EndTimeCaptionScreen = new OpeningHoursContent(8);
    public static final OpeningHoursContent StartTimeHintScreen = new OpeningHoursContent(9);
    public static final OpeningHoursContent EndTimeHintScreen = new OpeningHoursContent(10);
    /**
     * Fixed per instance. Values outside 0 to 9 fall to the default branch, which index 10 uses.
     */
    public final int index;

    public OpeningHoursContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.index) {
            // Index 0 draws the opening-hours title resource, and
            // OpeningHoursComposables.TitleLambda wraps this case.
            case 0:
                o_2 p0_boolean = (o_2) p0;
                // Only bits 0 and 1 of p1 are tested. A p1 of 2 or 6 gives 2 and allows the skip
                // if x() is true, while 0, 1 or 3 always draws.
                if ((((Number) p1).intValue() & 3) == 2 && p0_boolean.x()) {
                    p0_boolean.L();
                } else {
                    k8_2.b(d0.e_2.I(com.ixdenor.app.R.string.opening_hours_title, p0_boolean), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p0_boolean, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Index 1, named IconScreen, draws the start-time string, the same text as indices 7
            // and 9.
            case 1:
                o_2 p0_payment = (o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p0_payment.x()) {
                    p0_payment.L();
                } else {
                    k8_2.b(d0.e_2.I(com.ixdenor.app.R.string.opening_hours_start_time, p0_payment), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p0_payment, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Index 2, named StartTimeScreen, draws the end-time string, as indices 8 and 10 do.
            case 2:
                o_2 p0_composer = (o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p0_composer.x()) {
                    p0_composer.L();
                } else {
                    k8_2.b(d0.e_2.I(com.ixdenor.app.R.string.opening_hours_end_time, p0_composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p0_composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                o_2 p0_composer2 = (o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p0_composer2.x()) {
                    p0_composer2.L();
                } else {
                    // The only fixed, untranslated text. It passes 6 where the resource branches
                    // pass 0 in the same position.
                    k8_2.b("HH:MM", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p0_composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                o_2 p0_composer3 = (o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p0_composer3.x()) {
                    p0_composer3.L();
                } else {
                    // Draws OpeningHoursComposables.TitleLambda, which wraps index 0, so this
                    // branch shows the title text through x_2.b rather than a string of its own.
                    x_2.b(OpeningHoursComposables.TitleLambda, null, null, null, 0.0F, null, null, p0_composer3, 6, 254);
                }
                return Unit.INSTANCE;
            case 5:
                o_2 p0_composer4 = (o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p0_composer4.x()) {
                    p0_composer4.L();
                } else {
                    // Unlike the text branches, this calls y3_2.b with a0_2.u() and the
                    // save-button string.
                    y3_2.b(a0_2.u(), d0.e_2.I(com.ixdenor.app.R.string.opening_hours_save_button, p0_composer4), null, 0L, p0_composer4, 0, 12);
                }
                return Unit.INSTANCE;
            case 6:
                o_2 p0_composer5 = (o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p0_composer5.x()) {
                    p0_composer5.L();
                } else {
                    // Index 6 draws the timezone label resource.
                    k8_2.b(d0.e_2.I(com.ixdenor.app.R.string.opening_hours_timezone_label, p0_composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p0_composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                o_2 p0_composer6 = (o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p0_composer6.x()) {
                    p0_composer6.L();
                } else {
                    k8_2.b(d0.e_2.I(com.ixdenor.app.R.string.opening_hours_start_time, p0_composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p0_composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                o_2 p0_composer7 = (o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p0_composer7.x()) {
                    p0_composer7.L();
                } else {
                    k8_2.b(d0.e_2.I(com.ixdenor.app.R.string.opening_hours_end_time, p0_composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p0_composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                o_2 p0_composer8 = (o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p0_composer8.x()) {
                    p0_composer8.L();
                } else {
                    k8_2.b(d0.e_2.I(com.ixdenor.app.R.string.opening_hours_start_time, p0_composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p0_composer8, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached by index 10, EndTimeHintScreen, and by any index not matched above.
            default:
                o_2 p0_composer9 = (o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && p0_composer9.x()) {
                    p0_composer9.L();
                } else {
                    k8_2.b(d0.e_2.I(com.ixdenor.app.R.string.opening_hours_end_time, p0_composer9), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p0_composer9, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
