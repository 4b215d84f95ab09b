/*
 * Forwards a fixed set of appointment editor inputs to ComposeUtils.AppointmentEditor each time it
 * is invoked, setting bit 0 of the stored flags before the call.
 */
package app.ui.appointment;

import com.ixdenor.app.data.model.Appointment;
import app.preferences.UserPreferencesStore;

import java.util.List;

public final class AppointmentContent implements kotlin.jvm.functions.Function2 {

    public final Appointment appointment;
    public final List clients;
    public final List services;
    public final List professionals;
    /**
     * Holds a UserPreferencesStore, passed fifth to AppointmentEditor.
     */
    public final UserPreferencesStore appointmentState;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function1 onDismissRequest;
    public final kotlin.jvm.functions.Function1 onChangeRequest;
    /**
     * Flags given at construction; invoke uses these instead of its param.
     */
    public final int changed;

    public AppointmentContent(final Appointment appointment, final List clients, final List services, final List professionals, final UserPreferencesStore appointmentState, final kotlin.jvm.functions.Function0 onSave, final kotlin.jvm.functions.Function1 onDismissRequest, final kotlin.jvm.functions.Function1 onChangeRequest, final int changed) {
        this.appointment = appointment;
        this.clients = clients;
        this.services = services;
        this.professionals = professionals;
        this.appointmentState = appointmentState;
        this.onSave = onSave;
        this.onDismissRequest = onDismissRequest;
        this.onChangeRequest = onChangeRequest;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object param) {
        x1.o_2 compose = (x1.o_2) composer;
        ((Integer) param).intValue();
        // The param is only unboxed and dropped, so a non-Integer param throws ClassCastException.
        // The flags are changed with bit 0 set before x1.d_2.W: 6 becomes 7 and 7 stays 7.
        int realParam = x1.d_2.W(changed | 1);
        app.compose.util.ComposeUtils.AppointmentEditor(this.appointment, this.clients, this.services, this.professionals, this.appointmentState, this.onSave, this.onDismissRequest, this.onChangeRequest, compose, realParam);
        return sa.r_2.a;
    }
}
