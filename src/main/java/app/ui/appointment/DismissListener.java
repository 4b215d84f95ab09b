/*
 * Sets its s0_2 to Boolean.FALSE whenever the dialog it listens to is dismissed.
 */
package app.ui.appointment;

import android.content.DialogInterface;

import x1.s0_2;

public final class DismissListener implements DialogInterface.OnDismissListener {

    /**
     * Picks a branch in onDismiss, but every kind, including values above 2, makes the same write.
     */
    public final int kind;
    public final s0_2 visibilityState;

    public DismissListener(final s0_2 visibilityState, int kind) {
        this.kind = kind;
        this.visibilityState = visibilityState;
    }

    /**
     * Ignores the DialogInterface argument; the only effect is the false write on visibilityState,
     * so a repeated dismiss writes false again.
     */
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                Boolean booleanFalse = Boolean.FALSE;
                this.visibilityState.setValue(booleanFalse);
                return;
            }
            case 1: {
                Boolean booleanFalse = Boolean.FALSE;
                this.visibilityState.setValue(booleanFalse);
                return;
            }
            case 2: {
                Boolean booleanFalse = Boolean.FALSE;
                this.visibilityState.setValue(booleanFalse);
                return;
            }
            default: {
                Boolean booleanFalse = Boolean.FALSE;
                this.visibilityState.setValue(booleanFalse);
            }
        }
    }
}
