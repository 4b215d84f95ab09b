/*
 * Holds every input of the appointment edit card. When invoked with a composer, it wraps them in a
 * new AppointmentEditCardContent and hands that to c6_2.c as its content. The fields are set once
 * by the constructor and read only in invoke, so the form keeps no state beyond what the given
 * s0_2 and w0_2 objects hold. The onSave, onConfirm, onCancel and onDelete callbacks pass through
 * untouched.
 */
package app.ui.appointment;

import androidx.compose.material3.Shapes;

import com.ixdenor.app.data.model.Appointment;
import com.ixdenor.app.data.model.Professional;

import java.text.SimpleDateFormat;
import java.util.List;

import u1.c6_2;
import u1.u6_2;
import u1.v6_2;

import x1.s0_2;
import x1.w0_2;

public final class AppointmentForm implements kotlin.jvm.functions.Function2 {

    /**
     * Lists are passed on unchecked; an empty list goes through as is.
     */
    public final List clients;
    public final s0_2 clientState;
    public final List services;
    public final w0_2 serviceState;
    public final Professional professional;
    public final List professionals;
    public final kotlin.jvm.functions.Function1 onSave;
    public final s0_2 dateState;
    public final s0_2 timeState;
    public final s0_2 notesState;
    /**
     * dateFormat and timeFormat are handed to the card content as they are, and SimpleDateFormat
     * keeps internal state, so they must not be used from several threads at once.
     */
    public final SimpleDateFormat dateFormat;
    public final s0_2 dialogState;
    public final s0_2 pickerState;
    public final SimpleDateFormat timeFormat;
    public final s0_2 clientDialogState;
    public final s0_2 serviceDialogState;
    public final s0_2 professionalDialogState;
    public final s0_2 confirmState;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final Appointment appointment;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 onDelete;

    public AppointmentForm(final List clients, final s0_2 clientState, final List services, final w0_2 serviceState, final Professional professional, final List professionals, final kotlin.jvm.functions.Function1 onSave, final s0_2 dateState, final s0_2 timeState, final s0_2 notesState, final SimpleDateFormat dateFormat, final s0_2 dialogState, final s0_2 pickerState, final SimpleDateFormat timeFormat, final s0_2 clientDialogState, final s0_2 serviceDialogState, final s0_2 professionalDialogState, final s0_2 confirmState, final kotlin.jvm.functions.Function0 onConfirm, final Appointment appointment, final kotlin.jvm.functions.Function1 onCancel, final kotlin.jvm.functions.Function1 onDelete) {
        this.clients = clients;
        this.clientState = clientState;
        this.services = services;
        this.serviceState = serviceState;
        this.professional = professional;
        this.professionals = professionals;
        this.onSave = onSave;
        this.dateState = dateState;
        this.timeState = timeState;
        this.notesState = notesState;
        this.dateFormat = dateFormat;
        this.dialogState = dialogState;
        this.pickerState = pickerState;
        this.timeFormat = timeFormat;
        this.clientDialogState = clientDialogState;
        this.serviceDialogState = serviceDialogState;
        this.professionalDialogState = professionalDialogState;
        this.confirmState = confirmState;
        this.onConfirm = onConfirm;
        this.appointment = appointment;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
    }

    /**
     * Casts composer to x1.o_2 and param to Number; returns sa.r_2.a whether it drew or skipped.
     */
    @Override
    public final Object invoke(final Object composer, final Object param) {
        x1.o_2 compose = (x1.o_2) composer;
        // Skips only when the low two bits of param are 2 and compose.x() is true; param 0 or 1
        // always draws.
        if ((((Number) param).intValue() & 3) == 2 && compose.x()) {
            compose.L();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.a;
            // The card shape is u6_2.getD applied to the Shapes that compose.k(v6_2.a) returns,
            // and the modifier is c_2.a.
            androidx.compose.ui.graphics.Shape shape = u6_2.getD((Shapes) compose.k(v6_2.a));
            kotlin.jvm.functions.Function1 onCancel = this.onCancel;
            kotlin.jvm.functions.Function1 onDelete = this.onDelete;
            List clients = this.clients;
            s0_2 clientState = this.clientState;
            List services = this.services;
            w0_2 serviceState = this.serviceState;
            Professional professional = this.professional;
            List professionals = this.professionals;
            kotlin.jvm.functions.Function1 onSave = this.onSave;
            s0_2 dateState = this.dateState;
            s0_2 timeState = this.timeState;
            s0_2 notesState = this.notesState;
            SimpleDateFormat dateFormat = this.dateFormat;
            s0_2 dialogState = this.dialogState;
            s0_2 pickerState = this.pickerState;
            SimpleDateFormat timeFormat = this.timeFormat;
            s0_2 clientDialogState = this.clientDialogState;
            s0_2 serviceDialogState = this.serviceDialogState;
            s0_2 professionalDialogState = this.professionalDialogState;
            s0_2 confirmState = this.confirmState;
            kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
            Appointment appointment = this.appointment;
            // Passes all 22 values in the same order as this class's constructor. Many share the
            // type s0_2, so a swap here would still compile.
            AppointmentEditCardContent content = new AppointmentEditCardContent(
                    clients, clientState, services, serviceState, professional, professionals, onSave, dateState, timeState, notesState, dateFormat, dialogState, pickerState, timeFormat, clientDialogState, serviceDialogState, professionalDialogState, confirmState, onConfirm, appointment, onCancel, onDelete
            );
            // Each pass that is not skipped builds a fresh content object and registers it under
            // key 1829515699 through f2.g_2.b; the two trailing ints are passed unchanged.
            c6_2.c(modifier, shape, null, null, null, f2.g_2.b(1829515699, content, compose), compose, 196614, 28);
        }

        return sa.r_2.a;
    }
}
