/*
 * Writes one value into an s0_2 each time it is invoked, chosen by kind: true, false, the negation
 * of the current Boolean, null, a new Client, or a call to ta.a0_2.d with a fixed boolean. The
 * state and kind are fixed at construction, and every call returns sa.r_2.a.
 */
package app.ui.appointment;

import com.ixdenor.app.data.model.Client;

import java.util.List;

import x1.s0_2;

public final class StateToggle implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    /**
     * Kinds 0, 3, 23 and 24 write true. Kinds 1, 2, 8, 10, 11, 13, 15 to 18, 20 and any value
     * outside 0 to 24 write false. Kinds 4, 7, 9 and 12 negate, 6 and 14 write null and 5 writes a
     * new Client. Kinds 19 and 22 call ta.a0_2.d with false, and 21 with true.
     */
    public final int kind;
    public final s0_2 state;

    public StateToggle(final s0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final kotlin.Unit invoke() {
        final int kind = this.kind;
        final kotlin.Unit unit = sa.r_2.a;
        final s0_2 state = this.state;
        // Cases run from 24 down to 0, but their order does not matter since each one returns.
        switch (kind) {
            case 24: {
                Boolean booleanTrue = Boolean.TRUE;
                state.setValue(booleanTrue);
                return unit;
            }
            case 23: {
                Boolean booleanTrue = Boolean.TRUE;
                state.setValue(booleanTrue);
                return unit;
            }
            // Kinds 19 and 22 hand the state and false to ta.a0_2.d instead of calling setValue,
            // and kind 21 does the same with true.
            case 22: {
                final boolean updateState = false;
                ta.a0_2.d(state, updateState);
                return unit;
            }
            case 21: {
                final boolean updateState = true;
                ta.a0_2.d(state, updateState);
                return unit;
            }
            case 20: {
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
            case 19: {
                final boolean updateState = false;
                ta.a0_2.d(state, updateState);
                return unit;
            }
            case 18: {
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
            case 17: {
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
            case 16: {
                // The shrunk code also read Services.kt's sample professionals here, unused (an internal
                // Kotlin val, which Java cannot read as a field).
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
            case 15: {
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
            // Kinds 14 and 6 clear the state, so later reads of it can return null.
            case 14: {
                state.setValue(null);
                return unit;
            }
            case 13: {
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
            // Negating needs the state to hold a non-null Boolean: null throws
            // NullPointerException and any other type throws ClassCastException. For example, TRUE
            // becomes FALSE, and a second call brings it back to TRUE.
            case 12: {
                final Object obj = state.getValue();
                final boolean notBoolean = !((Boolean) obj).booleanValue();
                Boolean booleanNot = notBoolean;
                state.setValue(booleanNot);
                return unit;
            }
            case 11: {
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
            case 10: {
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
            case 9: {
                final Object obj = state.getValue();
                final boolean notBoolean = !((Boolean) obj).booleanValue();
                Boolean booleanNot = notBoolean;
                state.setValue(booleanNot);
                return unit;
            }
            case 8: {
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
            case 7: {
                final Object obj = state.getValue();
                final boolean notBoolean = !((Boolean) obj).booleanValue();
                Boolean booleanNot = notBoolean;
                state.setValue(booleanNot);
                return unit;
            }
            case 6: {
                state.setValue(null);
                return unit;
            }
            case 5: {
                // Each call creates a fresh Client with its no-argument constructor, so two calls
                // never store the same instance.
                Client client = new Client();
                state.setValue(client);
                return unit;
            }
            // Same negation as kind 12; a state that starts at FALSE reads TRUE after one call.
            case 4: {
                final Object obj = state.getValue();
                final boolean notBoolean = !((Boolean) obj).booleanValue();
                Boolean booleanNot = notBoolean;
                state.setValue(booleanNot);
                return unit;
            }
            case 3: {
                Boolean booleanTrue = Boolean.TRUE;
                state.setValue(booleanTrue);
                return unit;
            }
            case 2: {
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
            case 1: {
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
            case 0: {
                Boolean booleanTrue = Boolean.TRUE;
                state.setValue(booleanTrue);
                return unit;
            }
            // Any kind outside 0 to 24 lands here and writes false.
            default: {
                Boolean booleanFalse = Boolean.FALSE;
                state.setValue(booleanFalse);
                return unit;
            }
        }
    }
}
