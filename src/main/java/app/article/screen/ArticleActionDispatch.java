/*
 * Turns one stored kind and three captured values into a call to one of fifteen composables. These
 * include the article and client edit dialogs, calendar and schedule views, payment-state screens
 * and the setup-complete screen. The constructor stores the kind and the values. invoke then casts
 * the values to the types the chosen composable needs and passes the composer along. Which stored
 * value feeds which parameter differs per kind, so a caller must fill firstArg, secondArg and
 * thirdArg to match the kind it uses.
 */
package app.article.screen;

import android.content.Context;

import com.ixdenor.app.data.model.Appointment;
import com.ixdenor.app.data.model.Article;
import com.ixdenor.app.data.model.Client;
import com.ixdenor.app.data.model.Horario;

import app.calendar.CalendarViewMode;
import app.cashregister.CashRegisterUiState;
import app.dispatch.SalonUiKt;
import app.payment2.PaymentGateUi;
import app.salon.ui.SalonComposables;
import app.settings.Language;
import app.setup.DialogEffects;
import app.setup.SetupScreens;
import app.ui.compose.AppUtils;

import java.text.NumberFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArticleActionDispatch implements Function2 {

    /**
     * Selects the call made in invoke. Kind 14 and any value not listed go to showSetupComplete.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ArticleActionDispatch(int flags, int k, Object a, Object b, Object c) {
        this.kind = k;
        this.firstArg = a;
        this.secondArg = b;
        this.thirdArg = c;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A value of the wrong type for the kind fails with ClassCastException when invoke runs,
        // not when the object is built.
        x1.o_2 composer = (x1.o_2) composerObj;
        switch (this.kind) {
            case 0:
                SalonComposables.ArticleEditDialog((Article) this.firstArg, (Function0) this.secondArg, (Function1) this.thirdArg, composer, x1.d_2.W(1));
                break;
            case 1:
                ((ea.b_2) this.firstArg).a((androidx.compose.ui.Modifier) this.secondArg, (f2.b_2) this.thirdArg, composer, x1.d_2.W(3463));
                break;
            case 2:
                // Here the third value is passed before the second: firstArg is the view mode,
                // thirdArg the Function1 and secondArg the Modifier.
                SalonComposables.ViewModeSwitcher((CalendarViewMode) this.firstArg, (Function1) this.thirdArg, (androidx.compose.ui.Modifier) this.secondArg, composer, x1.d_2.W(1));
                break;
            case 3:
                SalonComposables.AppointmentItem((Appointment) this.firstArg, (Function1) this.thirdArg, (Function1) this.secondArg, composer, x1.d_2.W(1));
                break;
            case 4:
                AppUtils.ProfessionalChargesCard((String) this.firstArg, (List) this.secondArg, (NumberFormat) this.thirdArg, composer, x1.d_2.W(1));
                break;
            case 5:
                // This case and cases 1, 6, 7 and the default pass other numbers to x1.d_2.W than
                // the 1 used by the remaining cases.
                AppUtils.CashRegisterHistoryScreen((CashRegisterUiState) this.firstArg, (NumberFormat) this.thirdArg, (Function0) this.secondArg, composer, x1.d_2.W(385));
                break;
            case 6:
                SalonUiKt.ClientEditDialog((Client) this.firstArg, (Function0) this.secondArg, (Function1) this.thirdArg, composer, x1.d_2.W(49));
                break;
            case 7:
                SalonUiKt.ClientItem((Client) this.firstArg, (Function1) this.thirdArg, (Function1) this.secondArg, composer, x1.d_2.W(49));
                break;
            case 8:
                SalonComposables.DayScheduleRow((String) this.firstArg, (Horario) this.secondArg, (Function1) this.thirdArg, composer, x1.d_2.W(1));
                break;
            case 9:
                SalonComposables.TimezonePicker((String) this.firstArg, (List) this.secondArg, (Function1) this.thirdArg, composer, x1.d_2.W(1));
                break;
            case 10:
                // Takes the Context from thirdArg and the Function0 from secondArg.
                PaymentGateUi.PausedSubscription((String) this.firstArg, (Context) this.thirdArg, (Function0) this.secondArg, composer, x1.d_2.W(1));
                break;
            case 11:
                PaymentGateUi.PendingPayment((String) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, composer, x1.d_2.W(1));
                break;
            case 12:
                DialogEffects.AppointmentDialog((Appointment) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, composer, x1.d_2.W(1));
                break;
            case 13:
                ta.a0_2.a((List) this.firstArg, (Language) this.secondArg, (Function1) this.thirdArg, composer, x1.d_2.W(1));
                break;
            default:
                // The two Strings come from firstArg and thirdArg, and secondArg holds the
                // Function0.
                SetupScreens.showSetupComplete((String) this.firstArg, (String) this.thirdArg, (Function0) this.secondArg, composer, x1.d_2.W(385));
        }

        return Unit.INSTANCE;
    }

    // Takes the third and second values in swapped order.
    public ArticleActionDispatch(Object a, Object c, Object b, int flags, int k, boolean marker) {
        this.kind = k;
        this.firstArg = a;
        this.thirdArg = c;
        this.secondArg = b;
    }
}
