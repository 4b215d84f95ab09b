/*
 * Back callback whose b override reads the holder's current value and invokes it as a no-argument
 * function, so a newly stored function takes effect on the next call.
 */
package app.ui.host;

import activity.OnBackPressedCallback;

import functions.ComposeFunction0;

import runtime.ValueHolder;

public final class ComposeBackCallback extends OnBackPressedCallback {
    public final ValueHolder handler;

    public ComposeBackCallback(ValueHolder mutableState, boolean z10) {
        super(z10);
        this.handler = mutableState;
    }

    @Override
    public final void b() {
        ((ComposeFunction0) this.handler.getValue()).invoke();
    }
}
