/*
 * Wraps an action and one appointment into a no-argument callback, so a UI event can later run the
 * action on that appointment. The variant is stored, but both branches pass the stored appointment
 * to the action and return Unit.
 */
package app.calendar;

import com.ixdenor.app.data.model.Appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppointmentActionLambda implements Function0 {
    public final int variant;
    public final Function1 $action;
    public final Appointment $appointment;

    public AppointmentActionLambda(Function1 function1, Appointment appointment, int i) {
        this.variant = i;
        this.$action = function1;
        this.$appointment = appointment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$action.invoke(this.$appointment);
                return Unit.INSTANCE;
            default:
                this.$action.invoke(this.$appointment);
                return Unit.INSTANCE;
        }
    }
}
