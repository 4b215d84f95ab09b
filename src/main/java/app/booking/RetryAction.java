package app.booking;

import runtime.CounterHolder;

public final class RetryAction implements functions.ComposeFunction0 {
    public final int mode;
    public final int index;
    public final CounterHolder viewModel;

    public RetryAction(int index, CounterHolder counterHolder, int mode) {
        this.mode = mode;
        this.index = index;
        this.viewModel = counterHolder;
    }

    /**
     * Both modes store index into the holder, so the mode value has no effect on the result.
     */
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
