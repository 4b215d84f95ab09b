/*
 * Re-invokes one of two composables with arguments captured at construction, chosen by mode. The
 * String constructor sets mode 0 and draws SalonComposables.SectionHeader. The ContentSlot
 * constructor sets mode 1 and calls the slot's render method with a ComposableBlock as its
 * content. The label and state fields hold different types in each mode, so the constructor used
 * decides which casts succeed.
 */
package app.booking;

import composable.ComposableBlock;
import runtime.ComposeSupport;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ServiceDialogLambda implements functions.ClientFormSlot {
    public final int mode;
    public final Object label;
    public final int flags;
    public final Modifier viewModel;
    public final kotlin.jvm.functions.Function3 state;
    public final int changedFlags;

    /**
     * The ComposableBlock is stored in a Function3 field, which compiles only because
     * ComposableBlock implements that interface.
     */
    public ServiceDialogLambda(components.ContentSlot contentSlot, int flags, Modifier modifier, ComposableBlock composable, int changedFlags) {
        this.mode = 1;
        this.label = contentSlot;
        this.flags = flags;
        this.viewModel = modifier;
        this.state = composable;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                // In mode 0, flags is ORed with 1 and passed through updateChangedFlags, while
                // changedFlags is passed raw. For example, flags 6 becomes 7.
                app.salon.ui.SalonComposables.SectionHeader((String) label, viewModel, state, (Composer) composer, ComposeSupport.updateChangedFlags(flags | 1), changedFlags);
                break;
            default:
                components.ContentSlot slot = (components.ContentSlot) label;
                ComposableBlock content = (ComposableBlock) state;
                ((Integer) changed).getClass();
                // Mode 1 reverses the roles: flags is passed raw as the slot's first argument, and
                // changedFlags is the value that is ORed with 1 and updated.
                slot.render(flags, viewModel, content, (Composer) composer, ComposeSupport.updateChangedFlags(changedFlags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The argument order differs from the other constructor: here flags comes after the function
     * and before changedFlags.
     */
    public ServiceDialogLambda(String str, Modifier modifier, kotlin.jvm.functions.Function3 composeFunction3, int flags, int changedFlags) {
        this.mode = 0;
        this.label = str;
        this.viewModel = modifier;
        this.state = composeFunction3;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
}
