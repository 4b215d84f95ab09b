/*
 * Restart lambda that re-invokes SalonComposables.VerticalDivider with the modifier, weight and
 * flag values captured at construction.
 */
package app.booking;

import runtime.Composer;

public final class RecordChargeLambda implements functions.ClientFormSlot {
    public final androidx.compose.ui.Modifier viewModel;
    public final float weight;
    public final int changedFlags;
    public final int defaultFlags;

    public RecordChargeLambda(androidx.compose.ui.Modifier modifier, float weight, int changedFlags, int defaultFlags) {
        this.viewModel = modifier;
        this.weight = weight;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).getClass();
        // The flags come from the stored fields, not from the call argument. changedFlags has 1
        // ORed in (for example 4 becomes 5) before updateChangedFlags, while defaultFlags passes
        // through unchanged.
        int i = changedFlags | 1;
        app.salon.ui.SalonComposables.VerticalDivider(viewModel, weight, composer2, runtime.ComposeSupport.updateChangedFlags(i), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
