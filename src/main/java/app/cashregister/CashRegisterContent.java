/*
 * Draws one of two parts of the cash-register screen as composable content, chosen by kind. Kind 0
 * hands u3_2.a a click callback, the pinkLight2 colour and
 * CashRegisterComposables.quickSaleFabContent, but only outside history mode. Any other kind draws
 * two x7_2.b entries, one for today and one for history, each marked selected from isHistoryMode.
 * Each run reads the shared CashRegisterUiState through stateHolder. Each run also gives the view
 * model to CashRegisterActions callbacks, which the composer keeps between runs.
 */
package app.cashregister;

import u1.u3_2;
import u1.x7_2;

import app.preferences.AppColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q2.v_2;
import kotlin.Unit;
import x1.o_2;
import androidx.compose.runtime.State;
import x1.l_2;
import x1.n0_2;
import x1.s0_2;

public final class CashRegisterContent implements Function2 {
    public final int kind;

    public final CashRegisterViewModel viewModel;

    public final s0_2 stateHolder;

    public CashRegisterContent(CashRegisterViewModel viewModel, s0_2 stateHolder, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                o_2 composer = (o_2) p1;
                // When the low two bits of the flags equal 2 and composer.x() returns true, only
                // composer.L() runs and no content is built.
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else if (!((CashRegisterUiState) this.stateHolder.getValue()).isHistoryMode) {
                    composer.R(564749873);
                    CashRegisterViewModel viewModel = this.viewModel;
                    // The callback stored in the composer (read with G) is reused. A new
                    // CashRegisterActions is made and stored with b0 only when h reports a
                    // different view model or the slot still holds l_2.a.
                    boolean changed = composer.h(viewModel);
                    Object onQuickSaleClick = composer.G();
                    if (changed || onQuickSaleClick == l_2.a) {
                        onQuickSaleClick = new CashRegisterActions(viewModel, 0);
                        composer.b0(onQuickSaleClick);
                    }
                    Function0 onClick = (Function0) onQuickSaleClick;
                    composer.p(false);
                    // The click runs CashRegisterActions kind 0, which rewrites uiState with
                    // QuickSaleMode.ARTICLE among its copy arguments.
                    u3_2.a(onClick, null, null, AppColors.pinkLight2, v_2.d, null,
                            CashRegisterComposables.quickSaleFabContent, composer, 12610560, 102);
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 draws the two selectors.
            default: {
                o_2 composer = (o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    State state = this.stateHolder;
                    // isHistoryMode is read once for each selector; for an unchanged state exactly
                    // one of todaySelected and historySelected is true.
                    boolean todaySelected = !((CashRegisterUiState) state.getValue()).isHistoryMode;
                    composer.R(-1477706291);
                    CashRegisterViewModel viewModel = this.viewModel;
                    boolean changed = composer.h(viewModel);
                    Object onTodayClick = composer.G();
                    n0_2 empty = l_2.a;
                    if (changed || onTodayClick == empty) {
                        // Kind 4 calls setHistoryMode(false), so choosing today leaves history
                        // mode.
                        onTodayClick = new CashRegisterActions(viewModel, 4);
                        composer.b0(onTodayClick);
                    }
                    Function0 onTodaySelected = (Function0) onTodayClick;
                    composer.p(false);
                    x7_2.b(todaySelected, onTodaySelected, null, false, CashRegisterComposables.todayTabText,
                            CashRegisterComposables.todayTabIcon, 0L, 0L, composer, 221184);
                    boolean historySelected = ((CashRegisterUiState) state.getValue()).isHistoryMode;
                    composer.R(-1477695732);
                    boolean changedAgain = composer.h(viewModel);
                    Object onHistoryClick = composer.G();
                    if (changedAgain || onHistoryClick == empty) {
                        // Kind 5 falls to the default branch of CashRegisterActions and calls
                        // setHistoryMode(true).
                        onHistoryClick = new CashRegisterActions(viewModel, 5);
                        composer.b0(onHistoryClick);
                    }
                    Function0 onHistorySelected = (Function0) onHistoryClick;
                    composer.p(false);
                    x7_2.b(historySelected, onHistorySelected, null, false, CashRegisterComposables.historyTabText,
                            CashRegisterComposables.historyTabIcon, 0L, 0L, composer, 221184);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
