/*
 * Click handler that reports a chosen professional and then closes its dialog by writing false
 * into the shared open-state. Mode 0 passes the Professional object itself to onSelect, and any
 * other mode passes only its id.
 */
package app.booking;

import com.ixdenor.app.data.model.Professional;

import androidx.compose.runtime.MutableState;

public final class ProfessionalCallbackAction implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final functions.Action1 onSelect;
    public final Professional professional;
    public final MutableState dialogOpenState;

    public ProfessionalCallbackAction(functions.Action1 action1, Professional professional, MutableState mutableState, int mode) {
        this.mode = mode;
        this.onSelect = action1;
        this.professional = professional;
        this.dialogOpenState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // In both modes the callback runs before the open-state is set to false, so the
                // dialog state is still unchanged while onSelect executes.
                this.onSelect.invoke(this.professional);
                this.dialogOpenState.setValue(Boolean.FALSE);
                break;
            default:
                // In this mode onSelect receives a String id rather than a Professional, so the
                // Action1 supplied for it must accept one.
                String id = this.professional.getId();
                this.onSelect.invoke(id);
                this.dialogOpenState.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
