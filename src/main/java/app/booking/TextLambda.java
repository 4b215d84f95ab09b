/*
 * Re-invokes one of three composables with values captured by three constructors, each of which
 * fixes kind. Kind 0 draws SalonComposables.SectionText, with text as a String and onClick as a
 * Modifier. Kind 1 and any unknown kind draw errors.ErrorScreen.Content with a Function0 and an
 * Action1. Kind 2 draws ListItemComposables.ListItemActionPlaceholder with a String and a
 * Function0. The text and onClick fields change type with kind, so each constructor pairs only
 * with its own branch.
 */
package app.booking;

import runtime.ComposeSupport;
import runtime.Composer;

public final class TextLambda implements functions.ClientFormSlot {
    public final int kind;
    public final int flags;
    public final Object text;
    public final Object onClick;
    public final int changedFlags;

    public TextLambda(int flags, kotlin.jvm.functions.Function0 composeFunction0, functions.Action1 action1, int changedFlags) {
        this.kind = 1;
        this.flags = flags;
        this.text = composeFunction0;
        this.onClick = action1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // Kind 0 ORs 1 into flags before updateChangedFlags (for example 6 becomes 7) and
                // passes changedFlags raw.
                app.salon.ui.SalonComposables.SectionText((String) text, (androidx.compose.ui.Modifier) onClick, (Composer) composer, ComposeSupport.updateChangedFlags(flags | 1), changedFlags);
                break;
            case 1:
            default:
                // Kind 1 reverses the roles: flags is passed raw as the first argument, and
                // changedFlags is ORed with 1 and updated.
                errors.ErrorScreen.Content(flags, (kotlin.jvm.functions.Function0) text, (functions.Action1) onClick, (Composer) composer, ComposeSupport.updateChangedFlags(changedFlags | 1));
                break;
            case 2:
                // Kind 2 passes both stored ints as plain arguments and always uses the fixed
                // value 3073 for updateChangedFlags instead of any stored flags.
                listitems.ListItemComposables.ListItemActionPlaceholder((String) text, flags, changedFlags, (kotlin.jvm.functions.Function0) onClick, (Composer) composer, ComposeSupport.updateChangedFlags(3073));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public TextLambda(String str, int flags, int changedFlags, kotlin.jvm.functions.Function0 composeFunction0, int unused) {
        this.kind = 2;
        this.text = str;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.onClick = composeFunction0;
    }

    public TextLambda(String str, androidx.compose.ui.Modifier modifier, int flags, int changedFlags) {
        this.kind = 0;
        this.text = str;
        this.onClick = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
}
