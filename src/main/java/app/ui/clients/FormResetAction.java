/*
 * Resets four shared UI states, picked by kind. Kinds 0 and 1 run identical steps: false, empty
 * text and null for the first three states, then false through SalonUiKt.setBooleanState for the
 * last. Any other kind writes a different pattern.
 */
package app.ui.clients;

import app.dispatch.SalonUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import x1.s0_2;

public final class FormResetAction implements Function0 {

    /**
     * Values 0 and 1 give the same result; every other value selects the default branch.
     */
    public final int kind;

    public final s0_2 visibleFlag;
    public final s0_2 textValue;
    public final s0_2 selectedItem;
    public final s0_2 editingFlag;

    public FormResetAction(s0_2 mutableState, s0_2 mutableState2,
                           s0_2 mutableState3, s0_2 mutableState4, int i) {
        this.kind = i;

        this.visibleFlag = mutableState;

        this.textValue = mutableState2;

        this.selectedItem = mutableState3;

        this.editingFlag = mutableState4;

    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                this.visibleFlag.setValue(false);
                this.textValue.setValue("");
                this.selectedItem.setValue(null);
                SalonUiKt.setBooleanState(this.editingFlag, false);
                return Unit.INSTANCE;
            }
            case 1 -> {
                this.visibleFlag.setValue(false);
                this.textValue.setValue("");
                this.selectedItem.setValue(null);
                SalonUiKt.setBooleanState(this.editingFlag, false);
                return Unit.INSTANCE;
            }
            default -> {
                // In this branch the values do not follow the field names. visibleFlag receives a
                // String, textValue null, selectedItem false and editingFlag true, so callers must
                // pass states that accept those types in those positions.
                this.visibleFlag.setValue("");
                this.textValue.setValue(null);
                SalonUiKt.setBooleanState(this.selectedItem, false);
                this.editingFlag.setValue(true);
                return Unit.INSTANCE;
            }
        }
    }
}
