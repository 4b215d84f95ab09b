/*
 * Re-invokes one of two composables with four untyped arguments and two flag ints, all captured by
 * a single constructor, with the mode chosen by the caller. Mode 0 draws
 * SalonComposables.EmptyState, reading status and onStatusChange as Strings, onDismiss as an
 * ImageVector and items as a Modifier. Any other mode draws ComposeHelpers.StatusDialog with an
 * AppointmentStatus, a Function0, a Function1 and a List. The field names describe only the second
 * path, and objects that do not match the mode make the casts throw.
 */
package app.booking;

import com.ixdenor.app.data.model.AppointmentStatus;

import java.util.List;

import runtime.ComposeSupport;
import runtime.Composer;

public final class StatusDialogLambda implements functions.ClientFormSlot {
    public final int mode;
    public final Object status;
    public final Object onStatusChange;
    public final Object onDismiss;
    public final Object items;
    public final int flags;
    public final int changedFlags;

    public StatusDialogLambda(Object obj, Object obj2, Object obj3, Object obj4, int flags, int changedFlags, int mode) {
        this.mode = mode;
        this.status = obj;
        this.onStatusChange = obj2;
        this.onDismiss = obj3;
        this.items = obj4;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                // flags is ORed with 1 and passed through updateChangedFlags (for example 2
                // becomes 3), while changedFlags goes through unchanged. The default branch does
                // the same.
                app.salon.ui.SalonComposables.EmptyState(
                        (String) status,
                        (String) onStatusChange,
                        (androidx.compose.ui.graphics.vector.ImageVector) onDismiss,
                        (androidx.compose.ui.Modifier) items,
                        x1.o_2.of((Composer) composer),
                        ComposeSupport.updateChangedFlags(flags | 1),
                        changedFlags
                );
                break;
            default:
                helpers.ComposeHelpers.StatusDialog(
                        (AppointmentStatus) status,
                        (kotlin.jvm.functions.Function0) onStatusChange,
                        (kotlin.jvm.functions.Function1) onDismiss,
                        (List) items,
                        (Composer) composer,
                        ComposeSupport.updateChangedFlags(flags | 1),
                        changedFlags
                );
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
