/*
 * A no-argument click action that calls j on an integer holder, passing 0 when caseIndex is 0 and
 * 1 for any other index, then returns Unit.
 */
package app.admin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x1.w0_2;

public final class SelectOptionAction implements Function0 {
    public final int caseIndex;
    public final w0_2 selectedOption;

    public SelectOptionAction(w0_2 selectedOption, int n) {
        this.caseIndex = n;
        this.selectedOption = selectedOption;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.selectedOption.j(0);
                break;
            default:
                this.selectedOption.j(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
