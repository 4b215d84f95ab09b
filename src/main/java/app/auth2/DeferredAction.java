/*
 * Two-argument callback that, when invoked with a Composer, draws one of four screens chosen by
 * kind and passes the two stored objects as that screen's arguments. The types of the stored
 * objects depend on kind, so each branch casts them, and a stored object of the wrong type for its
 * kind ends in a ClassCastException. Only the first invoke argument is used. The second is
 * ignored, and each branch passes its own fixed value to updateChangedFlags instead.
 */
package app.auth2;

import app.cashregister.CashRegisterUiState;

import com.ixdenor.app.presentation.barcode.BarcodeScannerActivity;

import app.ui.compose.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.text.NumberFormat;

import core.Unit;

import app.preferences.UserPreferencesStore;

import app.ui.reminder.ClientDialogKt;

import runtime.ComposeSupport;
import runtime.Composer;


public final class DeferredAction implements Function2 {

    /**
     * 0 draws salon setup, 1 the barcode scanner and 2 the cash register, while 3 and any other
     * value fall to the client dialog branch.
     */
    public final int kind;

    public final Object value2;

    public final Object value1;

    /**
     * Always builds a client-dialog action: the int argument is ignored and kind is fixed at 3.
     */
    public DeferredAction(Function0 function0, Function1 function1, int i) {
        this.kind = 3;
        this.value1 = function0;
        this.value2 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UserPreferencesStore userPreferencesStore = (UserPreferencesStore) this.value2;
                Function0 function0 = (Function0) this.value1;
                app.setup.SalonSetupScreenKt.SalonSetupScreen(userPreferencesStore, function0, (Composer) obj,
                    ComposeSupport.updateChangedFlags(9));
                return Unit.INSTANCE;

            case 1:
                BarcodeScannerActivity barcodeScannerActivity = (BarcodeScannerActivity) this.value2;
                Function1 function1 = (Function1) this.value1;
                int i3 = BarcodeScannerActivity.resultCode;
                barcodeScannerActivity.ScannerContent(function1, (Composer) obj,
                    ComposeSupport.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 2:
                CashRegisterUiState cashRegisterUiState = (CashRegisterUiState) this.value2;
                NumberFormat numberFormat = (NumberFormat) this.value1;
                AppUtils.CashRegisterContent(cashRegisterUiState, numberFormat, (Composer) obj,
                    ComposeSupport.updateChangedFlags(1));
                return Unit.INSTANCE;

            default:

                Function0 composeFunction0 = (Function0) this.value1;
                Function1 action1 = (Function1) this.value2;
                ClientDialogKt.ClientDialog(composeFunction0, action1, (Composer) obj,
                    ComposeSupport.updateChangedFlags(55));
                return Unit.INSTANCE;
        }
    }

    /**
     * Note the order: the first object becomes value2 and the last becomes value1, which is how
     * each invoke branch reads them.
     */
    public DeferredAction(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.value2 = obj;
        this.value1 = obj2;
    }
}
