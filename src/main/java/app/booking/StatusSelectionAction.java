/*
 * Click handler for a status choice, picked by mode. Mode 0 reads the current value from the
 * shared state as an AppointmentStatus and hands it to onStatusChange. Any other mode calls
 * onStatusChange with null, then writes false into the same state.
 */
package app.booking;

import com.ixdenor.app.data.model.AppointmentStatus;

import androidx.compose.runtime.MutableState;

public final class StatusSelectionAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final functions.Action1 onStatusChange;
    public final MutableState statusState;

    public StatusSelectionAction(functions.Action1 action1, MutableState mutableState, int mode) {
        this.mode = mode;
        this.onStatusChange = action1;
        this.statusState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The cast happens at click time, so the state must hold an AppointmentStatus or
                // null when the handler runs.
                AppointmentStatus appointmentStatus = (AppointmentStatus) this.statusState.getValue();
                this.onStatusChange.invoke(appointmentStatus);
                break;
            default:
                // The callback runs before the state write, so it observes the state as it was.
                this.onStatusChange.invoke(null);
                this.statusState.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
