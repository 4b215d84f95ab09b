/*
 * Click handler that stores the captured index into a shared MutableIntState. Every mode writes
 * that same value, so repeated calls are harmless: with index 3, the state stays at 3 however
 * often the handler runs.
 */
package app.booking;

import androidx.compose.runtime.MutableIntState;

public final class RetryAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int index;
    public final MutableIntState viewModel;

    public RetryAction(int index, MutableIntState counterHolder, int mode) {
        this.mode = mode;
        this.index = index;
        this.viewModel = counterHolder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.viewModel.setIntValue(this.index);
                break;
            default:
                this.viewModel.setIntValue(this.index);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
