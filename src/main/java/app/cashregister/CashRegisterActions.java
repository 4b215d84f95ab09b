/*
 * Runs one of several cash-register view model actions as a no-argument callback, with the kind
 * fixed at construction choosing the action. Kinds 0, 2 and 3 replace the view model's uiState
 * with an altered copy of the current CashRegisterUiState. Kind 1 clears the error, kind 4 calls
 * setHistoryMode(false) and every other kind calls setHistoryMode(true). Every path returns Unit,
 * so the object fits wherever a Kotlin () -> Unit is expected.
 */
package app.cashregister;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CashRegisterActions implements Function0 {
    /**
     * Selects the branch in invoke; 5 and any value outside 0 to 4 reach the default branch and
     * turn history mode on.
     */
    public final int kind;
    public final CashRegisterViewModel viewModel;

    public CashRegisterActions(CashRegisterViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // In Kotlin's generated copy$default, each set bit of the last argument keeps the
                // current field's value, so only the arguments whose bit is clear replace
                // anything.
                MutableStateFlow uiState = this.viewModel.uiState;
                // The copy is built from exactly the value that compareAndSet then expects, so a
                // state changed by another writer makes the comparison fail and the loop reads
                // again.
                Object value;
                // Retry until the updated state is stored without a concurrent change in between.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        CashRegisterUiState.copy$default((CashRegisterUiState) value, null, 0.0, 0.0, null, null, true,
                        QuickSaleMode.ARTICLE, null, null, false, false, null, false, null, null, 0.0, false,
                        254015))) {}
                return Unit.INSTANCE;
            }
            case 1:
                // Kind 1 leaves uiState to the view model's own clearError.
                this.viewModel.clearError();
                break;
            case 2: {
                MutableStateFlow uiState = this.viewModel.uiState;
                Object value;
                // Passes the same replacement arguments as kind 3; only the masks differ, so the
                // two kinds change different fields.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        CashRegisterUiState.copy$default((CashRegisterUiState) value, null, 0.0, 0.0, null, null, false,
                        null, null, null, false, false, null, false, null, null, 0.0, false, 261631))) {}
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow uiState = this.viewModel.uiState;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        CashRegisterUiState.copy$default((CashRegisterUiState) value, null, 0.0, 0.0, null, null, false,
                        null, null, null, false, false, null, false, null, null, 0.0, false, 258047))) {}
                return Unit.INSTANCE;
            }
            case 4:
                this.viewModel.setHistoryMode(false);
                break;
            // Kind 5, which the history selector uses, lands here.
            default:
                this.viewModel.setHistoryMode(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
