/*
 * Re-invokes one of three screen composables with arguments captured at construction, chosen by
 * kind. Kind 0 draws ActionHandler.ClientContent, kind 1 draws DashboardSyncer.ServiceContent, and
 * any other value draws AppointmentEditScreen. The fields are untyped slots whose meaning changes
 * with kind. For example, callbacks holds a ComposableBlock for kinds 0 and 1 but a
 * UserPreferencesStore on the appointment path, and state holds either a Modifier or a Function0.
 * Each call ORs 1 into the stored flags before passing them through
 * ComposeSupport.updateChangedFlags.
 */
package app.booking;

import com.ixdenor.app.data.model.Appointment;
import com.ixdenor.app.data.model.Client;
import com.ixdenor.app.data.model.Service;

import java.util.List;

import app.clients.ActionHandler;
import app.dashboard.DashboardSyncer;
import app.ui.appointment.AppointmentEditScreenKt;
import app.preferences.UserPreferencesStore;
import composable.ComposableBlock;
import runtime.ComposeSupport;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DetailScreenLambda implements functions.ClientFormSlot {
    public final int kind;
    public final Object model;
    public final List items;
    public final Object callbacks;
    public final Object state;
    public final functions.Action1 onAction;
    public final int flags;

    /**
     * This constructor always sets kind 2, so its instances reach only the appointment edit
     * screen.
     */
    public DetailScreenLambda(Appointment appointment, List list, UserPreferencesStore userPreferencesStore, kotlin.jvm.functions.Function0 composeFunction0, functions.Action1 action1, int flags) {
        this.kind = 2;
        this.model = appointment;
        this.items = list;
        this.callbacks = userPreferencesStore;
        this.state = composeFunction0;
        this.onAction = action1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // On this path, model must be a Client, callbacks a ComposableBlock and state a
                // Modifier, or the casts throw ClassCastException.
                ActionHandler.ClientContent((Client) model, this.items, this.onAction, (ComposableBlock) callbacks, (Modifier) state, (Composer) composer, ComposeSupport.updateChangedFlags(flags | 1));
                break;
            case 1:
                // Same slot layout as kind 0, except that model must be a Service.
                DashboardSyncer.ServiceContent((Service) model, this.items, this.onAction, (ComposableBlock) callbacks, (Modifier) state, (Composer) composer, ComposeSupport.updateChangedFlags(flags | 1));
                break;
            default:
                ((Integer) changed).intValue();
                // The stored flags feed updateChangedFlags, not the changed argument. For example,
                // flags 6 becomes 7.
                int i = flags | 1;
                AppointmentEditScreenKt.AppointmentEditScreen((Appointment) model, this.items, (UserPreferencesStore) callbacks, (kotlin.jvm.functions.Function0) state, this.onAction, (Composer) composer, ComposeSupport.updateChangedFlags(i));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes kind from the caller. Only 0 and 1 fit the argument types accepted here, because any
     * other kind would cast the ComposableBlock to UserPreferencesStore and throw.
     */
    public DetailScreenLambda(Object obj, List list, functions.Action1 action1, ComposableBlock composable, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.model = obj;
        this.items = list;
        this.onAction = action1;
        this.callbacks = composable;
        this.state = modifier;
        this.flags = flags;
    }
}
