/*
 * Draws one of two text labels for the role-selection business-name field, chosen by kind: 0 gives
 * the field label and any other value gives the hint. invoke takes a Composer and an Integer of
 * changed flags. When the low two bits equal 2 and the composer can skip, the group is skipped
 * instead of redrawn. For example, flags 2 give 2 & 3 = 2, so the group is skipped if allowed,
 * while flags 3 or 0 always draw.
 */
package app.auth2;

import com.ixdenor.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.Text;
import runtime.Composer;
import ui.ComposeUtils;

public final class RoleSelectionLambda implements Function2 {

    public static final RoleSelectionLambda nameFieldLabel = new RoleSelectionLambda(0);
    public static final RoleSelectionLambda nameHintLabel = new RoleSelectionLambda(1);
    /**
     * Fixed for each instance; the two shared instances use 0 and 1.
     */
    public final int kind;

    public RoleSelectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer $composer = (Composer) composer;
        switch (kind) {
            case 0:
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) i).intValue() & 3) == 2 && $composer.canSkip()) {
                    $composer.skipGroup();
                } else {
                    Text.text(ComposeUtils.stringResource(R.string.role_selection_business_name, $composer),
                        null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;

            default:
                // Same skip test as case 0, reached by kind 1 and by any other non-zero kind.
                if ((((Number) i).intValue() & 3) == 2 && $composer.canSkip()) {
                    $composer.skipGroup();
                } else {
                    Text.text(ComposeUtils.stringResource(
                        R.string.role_selection_business_name_hint, $composer),
                        null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
